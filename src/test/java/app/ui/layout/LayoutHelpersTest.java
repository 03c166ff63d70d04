/*
 * Checks two layout helpers against real Android objects. ChildFinder scans a laid-out
 * RecyclerView's children for the first one visible enough. SavedLayoutState is written to a
 * Parcel and read back through its CREATOR. The visibility cases rest on a fixed geometry built by
 * list(), so changing its sizes or row count changes which child each call returns.
 */
package app.ui.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Parcel;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutHelpersTest {

    /** A 100 px tall vertical list of 40 px rows: rows 0 and 1 show whole, row 2 only in part. */
    static RecyclerView list() {
        // The list needs a layout manager, an adapter and an exact measure and layout before any
        // children exist to scan.
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                // Every row is a fixed 40 px, so the 100 px list places row 0 at 0–40, row 1 at
                // 40–80 and row 2 at 80–120, where it is cut off after 20 px.
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 40));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                // Ten items are more than fit, so only the three rows that reach into the 100 px
                // are laid out as children.
                return 10;
            }
        });
        // Exact specs make the size 200×100 whatever the parent says; without measure and layout
        // the list would have no children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 200, 100);
        return rv;
    }

    @Test
    public void findsChildrenByVisibility() {
        RecyclerView rv = list();
        ChildFinder finder = new ChildFinder(rv);
        int last = rv.getChildCount() - 1;
        assertEquals(2, last);
        // scanning backwards: the partly shown row 2 is skipped for a completely visible one ...
        assertSame(rv.getChildAt(1), finder.findChildInRange(last, -1, true, false));
        // ... kept as a fallback when only that row is scanned, or taken when partial is enough
        assertSame(rv.getChildAt(2), finder.findChildInRange(last, 1, true, true));
        // Only row 2 is in range here; without accepting a partly visible row the call finds
        // nothing.
        assertNull(finder.findChildInRange(last, 1, true, false));
        // With the third argument false, the partly shown last row already qualifies, so the scan
        // stops at its first child.
        assertSame(rv.getChildAt(2), finder.findChildInRange(last, -1, false, false));
        // Start and end are both 1, an empty range, so no child is looked at and the result is
        // null.
        assertNull(finder.findChildInRange(1, 1, false, false));
    }

    @Test
    public void stateSurvivesAParcel() {
        // A null super state, the case the first assertion below reads back as EMPTY_STATE.
        SavedLayoutState state = new SavedLayoutState((android.os.Parcelable) null);
        state.pageIndex = 3;
        state.anchorPosition = 17;
        state.spanCount = 4;
        state.scrollOffset = -25;
        state.orientation = 1;
        // Two span entries, so the read-back size of 2 shows that every key came through the
        // parcel, not just the first.
        state.spanIndexCache = new SparseIntArray();
        state.spanIndexCache.put(17, 2);
        state.spanIndexCache.put(18, 3);
        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start of what writeToParcel wrote.
        parcel.setDataPosition(0);
        SavedLayoutState read = SavedLayoutState.CREATOR.createFromParcel(parcel);

        assertSame("no super state reads back as the empty marker", SavedLayoutState.EMPTY_STATE, read.superState);
        // Wrapping the empty marker again yields a null super state, so the marker does not nest.
        assertNull(new SavedLayoutState(read.superState).superState);
        assertEquals("3 17 4 -25 1", read.pageIndex + " " + read.anchorPosition + " " + read.spanCount
                + " " + read.scrollOffset + " " + read.orientation);
        assertEquals(2, read.spanIndexCache.size());
        assertEquals(3, read.spanIndexCache.get(18));
    }
}
