/*
 * Lays out a real RecyclerView with a 3-column GridLayoutManager and the GridDivider, then reads
 * back the offsets the divider gives each item. The helper fixes the spacing at 30 horizontal and
 * 8 vertical on a 300 by 1000 view. The test checks that every column gives up the same total
 * width and that only the last row loses its bottom gap.
 */
package com.melrodor.qsy.ui.misc;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GridDividerTest {

    /** Offsets (left, right, bottom) of every item of a laid-out 3-column grid of the given size. */
    static int[][] offsets(int itemCount) {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView rv = new RecyclerView(context);
        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View v = new View(parent.getContext());
                // Rows are 10 px tall in a 1000 px view, so ten items in four rows are all laid
                // out and each position gets an entry.
                v.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                return new RecyclerView.ViewHolder(v) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return itemCount;
            }
        });
        GridDivider.DividerConfig config = new GridDivider.DividerConfig(context);
        config.horizontalSpacing = 30;
        config.verticalSpacing = 8;
        GridDivider divider = new GridDivider(config);
        rv.addItemDecoration(divider);
        // Measure and layout must run first, so the children exist and have adapter positions
        // before getItemOffsets is asked about them.
        rv.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 300, 1000);

        int[][] out = new int[itemCount][];
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            Rect r = new Rect();
            // Called directly with a fresh State, so only the divider's own result is recorded.
            divider.getItemOffsets(r, child, rv, new RecyclerView.State());
            assertEquals(0, r.top);
            // Stored by adapter position, not by child index, so callers can index the result by
            // item.
            out[rv.getChildAdapterPosition(child)] = new int[]{r.left, r.right, r.bottom};
        }
        return out;
    }

    @Test
    public void columnsShareTheSpacingAndOnlyTheLastRowHasNoBottomGap() {
        int[][] ten = offsets(10); // rows 0-2, 3-5, 6-8, 9
        // With 30 px between 3 columns, each item gives up 30 * 2 / 3 = 20 px: column 0 takes 0 +
        // 20, column 1 takes 10 + 10 and column 2 takes 20 + 0. Neighbouring edges then add up to
        // 20 + 10 = 30.
        assertEquals("first column", "[0, 20, 8]", java.util.Arrays.toString(ten[0]));
        assertEquals("middle column", "[10, 10, 8]", java.util.Arrays.toString(ten[1]));
        assertEquals("last column", "[20, 0, 8]", java.util.Arrays.toString(ten[5]));
        // Position 8 is in row 2 and row 3 follows it, so it keeps its gap even though no item
        // lies directly below it.
        assertEquals("row above a partial last row", 8, ten[8][2]);
        assertEquals("partial last row", "[0, 20, 0]", java.util.Arrays.toString(ten[9]));

        int[][] nine = offsets(9); // the last row 6-8 is full
        assertEquals(8, nine[5][2]);
        for (int pos = 6; pos < 9; pos++) {
            assertEquals("full last row, position " + pos, 0, nine[pos][2]);
        }
    }
}
