package com.melrodor.qsy.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** What the screen tests share: taps, the clipboard and waiting for other threads. */
public class TestScreens {

    /**
     * ButterKnife's clicks are debounced until the main looper runs its release; a test of another
     * class that ended before that leaves it pending, so it is released here.
     */
    public static void debounceReleased() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** A tap, and the main looper's turn after it. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", text));
    }

    /** Backend calls wait until the test lets them through (triggerActions); BackendRule resets it. */
    public static TestScheduler holdAnswers() {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        return io;
    }

    /** Runs the main looper, its clock too, until done holds (at most about 5 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
