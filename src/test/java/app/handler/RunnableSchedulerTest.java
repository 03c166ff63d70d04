/*
 * Checks that RunnableScheduler's post wraps a task in a Runnable for its handler. It also checks
 * that remove stops a wrapped task from running even though its wrapper stays queued.
 */
package app.handler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RunnableSchedulerTest {

    @Test
    public void postedTaskRunsOnceAndRemovedTaskNever() {
        RunnableScheduler scheduler = new RunnableScheduler();
        List<String> ran = new ArrayList<>();
        Runnable kept = () -> ran.add("kept");
        Runnable dropped = () -> ran.add("dropped");
        // post returns the Runnable that actually goes to the handler; the test queues it itself.
        scheduler.handler.post(scheduler.post(kept));
        scheduler.handler.postDelayed(scheduler.post(dropped), 500);
        // Removed while its wrapper is still pending on the handler, 500 ms out.
        scheduler.remove(dropped);
        // Advancing the main looper one second runs both queued wrappers, the delayed one
        // included.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(List.of("kept"), ran);
        // the node was unlinked when it ran, so the list is empty again
        assertEquals(null, scheduler.sentinel.next);
    }
}
