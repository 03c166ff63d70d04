/*
 * Checks the animation-end listeners of the collapse UI. ItemRemoveAnimListener waits for
 * ExpandableHost's pending animation count to run out. Then it reports the removed positions and
 * restores each row it hid. HideViewAnimListener restores a hidden group view together with its
 * children.
 */
package app.ui.collapse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RemoveAnimListenersTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a row as a swipe leaves it: transparent, shifted 300 px left and 1 px tall, so a
     * restore shows in every property.
     */
    View swipedAway() {
        View v = new View(context);
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        v.setAlpha(0f);
        v.setTranslationX(-300f);
        return v;
    }

    @Test
    public void lastRemovalToEndReportsPositionsHighestFirstAndRestoresViews() {
        ExpandableHost.HostRecyclerView recycler = new ExpandableHost.HostRecyclerView(context);
        int[][] reported = new int[1][];
        // Captures the positions through a one-slot array, since the lambda cannot assign a local.
        recycler.itemsRemovedListener = positions -> reported[0] = positions;
        ExpandableHost host = new ExpandableHost(recycler);
        View a = swipedAway();
        View b = swipedAway();
        host.removedItems.add(new ExpandableHost.RemovedItem(2, a));
        host.removedItems.add(new ExpandableHost.RemovedItem(5, b));
        // This item carries no view, so its position must be reported without any view being
        // touched.
        host.removedItems.add(new ExpandableHost.RemovedItem(3, null));
        // Two animations are in flight, so the first onAnimationEnd should only count down.
        host.pendingAnimCount = 2;
        // 120 is the height each restored row gets back.
        ItemRemoveAnimListener listener = new ItemRemoveAnimListener(host, 120);

        listener.onAnimationEnd(null);
        assertNull("one animation still runs", reported[0]);
        // The removed list stays intact until the last animation ends.
        assertEquals(3, host.removedItems.size());

        listener.onAnimationEnd(null);
        // Added as 2, 5, 3 but reported highest first, so removing each in turn never shifts a
        // position still to be removed.
        assertArrayEquals(new int[]{5, 3, 2}, reported[0]);
        for (View v : new View[]{a, b}) {
            assertEquals(1f, v.getAlpha(), 0f);
            assertEquals(0f, v.getTranslationX(), 0f);
            assertEquals(120, v.getLayoutParams().height);
        }
        // The list is emptied after reporting, ready for the next removal.
        assertTrue(host.removedItems.isEmpty());
    }

    @Test
    public void hiddenGroupIsRestoredWithItsChildren() {
        FrameLayout group = new FrameLayout(context);
        View child = swipedAway();
        group.addView(child);
        group.setAlpha(0f);
        group.setTranslationX(50f);
        // The first argument is null; the restore works from the group view alone.
        new HideViewAnimListener(null, group).onAnimationEnd(null);
        assertEquals(1f, group.getAlpha(), 0f);
        assertEquals(0f, group.getTranslationX(), 0f);
        // The child, hidden by swipedAway, is restored as well, not only the group.
        assertEquals(1f, child.getAlpha(), 0f);
        assertEquals(0f, child.getTranslationX(), 0f);
    }
}
