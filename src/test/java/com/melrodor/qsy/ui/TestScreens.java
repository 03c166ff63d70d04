package com.melrodor.qsy.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.liulishuo.filedownloader.services.FileDownloadService;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.base.common.data.AppConfigProvider;
import app.user.UserInfoCache;

/** What the screen tests of issue 5 share: the device's part, taps, the clipboard and a login. */
public class TestScreens {

    /**
     * ButterKnife's clicks are debounced until the main looper runs its release; Robolectric drops
     * that message when a test ends, so it is released here.
     */
    public static void debounceReleased() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Android starts the download service that FileDownloader asks for (in the app's process); under
     * Robolectric the test starts it, and the service hands itself to FileDownloader.
     */
    public static void startDownloadService() {
        Robolectric.buildService(FileDownloadService.SharedMainProcessService.class).create().startCommand(0, 1);
    }

    /** A tap, and the main looper's turn after it. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void copy(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("share", text));
    }

    public static void login(String wechatCode) {
        UserInfoCache.getInstance().saveUserInfo(AppConfigProvider.getInstance().apiService.loginByWechat(wechatCode).blockingFirst().getData());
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
