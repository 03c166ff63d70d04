/*
 * Finds a child view of a RecyclerView's layout manager that lies inside the padded visible area,
 * scanning children by index along the axis the manager scrolls on.
 */
package app.ui.layout;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ChildFinder {
    public final RecyclerView recyclerView;
    public final RecyclerView.LayoutManager layoutManager;


    public ChildFinder(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The layout manager is read only once here, so a manager set on the RecyclerView later is
        // not seen.
        this.layoutManager = this.recyclerView.getLayoutManager();

    }

    public final View findChildInRange(int fromIndex, int toIndex, boolean completelyVisible, boolean acceptPartiallyVisible) {
        OrientationHelper helper;
        if (this.layoutManager.canScrollVertically()) {
            helper = OrientationHelper.createVerticalHelper(layoutManager);
        } else {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }

        int start = helper.getStartAfterPadding();
        int end = helper.getEndAfterPadding();

        // toIndex is exclusive and may be lower than fromIndex to scan backwards. For example,
        // from 4 to -1 visits 4, 3, 2, 1, 0.
        int next = toIndex > fromIndex ? 1 : -1;

        View partiallyVisible = null;
        for (int i = fromIndex; i != toIndex; i += next) {
            View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);
            int childEnd = helper.getDecoratedEnd(child);
            // Any overlap with the area counts as visible. With start 0 and end 100, a child
            // spanning 90 to 120 overlaps but is not fully inside.
            if (childStart < end && childEnd > start) {
                if (completelyVisible) {
                    if (childStart >= start && childEnd <= end) {
                        return child;
                    } else if (acceptPartiallyVisible && partiallyVisible == null) {
                        partiallyVisible = child;
                    }
                } else {
                    return child;
                }
            }
        }
        // Reached only when no fully visible child was found. It returns the first partly visible
        // child if that was allowed, otherwise null.
        return partiallyVisible;
    }

}
