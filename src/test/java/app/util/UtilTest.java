/*
 * Tests three static helpers in app.util. ActivityStack tracks the activity in front through
 * ActivityStackCallbacks. ToastHelper reuses one Toast and can post a toast from a worker thread.
 * Logger splits long messages into chunks and logs only while enabled. All three keep static
 * fields, so clear() resets them after every test, and the tests drive them through Robolectric's
 * activity lifecycle, main looper and log shadows.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.uikit.core.dialog.loading.holder.AppHolder;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UtilTest {
    /**
     * The Robolectric application; each test registers its callbacks on it.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clear() {
        // The stack, the cached toast and the log switch are static, so they are reset here to
        // keep one test's leftovers out of the next.
        ActivityStack.stack.clear();
        ToastHelper.toast = null;
        Logger.enabled = false;
    }

    @Test
    public void currentActivityIsTheOneShown() {
        // The stack is only filled by these lifecycle callbacks, so they must be registered before
        // any activity is built.
        app.registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        assertNull(ActivityStack.currentActivity());
        // setup() creates, starts and resumes the activity, so the second one built ends up in
        // front.
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), ActivityStack.currentActivity());

        // back to the first one, while the second stays alive behind it
        second.pause();
        first.resume();
        assertSame(first.get(), ActivityStack.currentActivity());
        first.pause();
        second.resume();
        assertSame(second.get(), ActivityStack.currentActivity());

        // Once the second is destroyed, it leaves the stack; only the first remains, which is why
        // the size is 1.
        second.pause().stop().destroy();
        assertSame(first.get(), ActivityStack.currentActivity());
        assertEquals(1, ActivityStack.stack.size());
    }

    @Test
    public void toastsShowOnTheUiThreadAndReuseOneToast() throws InterruptedException {
        // ToastHelper makes its toasts from this context.
        AppHolder.context = app;
        app.registerActivityLifecycleCallbacks(new ActivityStackCallbacks());
        // showToastOnUi needs a top activity whose UI thread it can post to.
        Robolectric.buildActivity(Activity.class).setup();

        ToastHelper.showCenteredToast("first");
        assertEquals("first", ShadowToast.getTextOfLatestToast());
        // from a worker thread the message goes through the top activity's UI thread
        Thread worker = new Thread(() -> ToastHelper.showToastOnUi("second"));
        worker.start();
        worker.join();
        // The worker only posted the toast, so the main looper has to run before the toast exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("second", ShadowToast.getTextOfLatestToast());
        // The shown toast is the one ToastHelper keeps, so a second message reuses that object.
        assertSame(ShadowToast.getLatestToast(), ToastHelper.toast);
    }

    @Test
    public void longMessagesAreLoggedInChunksOnlyWhenEnabled() {
        // Logging is off by default, so this call writes no log line for the tag.
        Logger.logInfo("chunks", "quiet");
        assertEquals(0, ShadowLog.getLogsForTag("chunks").size());

        Logger.enabled = true;
        StringBuilder msg = new StringBuilder();
        // A 9000-character message of repeating letters; at 4000 characters per chunk it splits
        // into 0–4000, 4000–8000 and 8000–9000, which gives the three log items.
        for (int i = 0; i < 9000; i++) {
            msg.append((char) ('a' + i % 26));
        }
        Logger.logError("chunks", msg.toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("chunks");
        assertEquals(3, logs.size());
        String tail = " --->> ";
        // Each log line has a prefix ending in " --->> ", and the chunk text follows it, so
        // cutting after that marker gives the chunk.
        assertEquals(msg.substring(0, 4000), logs.get(0).msg.substring(logs.get(0).msg.indexOf(tail) + tail.length()));
        assertEquals(msg.substring(8000), logs.get(2).msg.substring(logs.get(2).msg.indexOf(tail) + tail.length()));
    }
}
