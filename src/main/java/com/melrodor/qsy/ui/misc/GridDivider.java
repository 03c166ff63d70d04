/*
 * Adds gaps between RecyclerView grid cells. getItemOffsets splits config.horizontalSpacing across
 * each row's columns and puts config.verticalSpacing under every cell that isEdgeItem does not
 * place in the last row. Both the offsets and the drawing use the column count from getSpanCount.
 * onDraw paints rectangles over those gaps, first under the cells and then to their right.
 */
package com.melrodor.qsy.ui.misc;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Spaces grid items evenly across columns and leaves no bottom gap under the last row.
 * Both paints are transparent, so the gaps show the background.
 */
public class GridDivider extends RecyclerView.ItemDecoration {
    public DividerConfig config;

    // 垂直方向间隔的画笔
    public Paint verticalPaint;
    // 水平方向间隔的画笔
    public Paint horizontalPaint;

    public GridDivider(DividerConfig config) {
        this.config = config;

        verticalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        verticalPaint.setStyle(Paint.Style.FILL);
        verticalPaint.setColor(Color.TRANSPARENT);

        horizontalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        horizontalPaint.setStyle(Paint.Style.FILL);
        horizontalPaint.setColor(Color.TRANSPARENT);
    }

    /**
     * Returns -1 for any other layout manager, or when no manager is set.
     */
    public final int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager rvlm = parent.getLayoutManager();
        if (rvlm instanceof GridLayoutManager) {
            GridLayoutManager glm = (GridLayoutManager) rvlm;
            spanCount = glm.getSpanCount();
        } else if (rvlm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) rvlm;
            spanCount = sglm.getSpanCount();
        }
        return spanCount;
    }

    /**
     * Example for a vertical grid: with 10 items in 3 columns the last row holds 10 % 3 = 1 item, so
     * only position 9 is an edge; with 9 items the last row is full and positions 6 to 8 are edges.
     * A horizontal staggered grid instead marks the last slot of each span group. Other managers
     * always give false.
     */
    public final boolean isEdgeItem(RecyclerView parent, int itemPos, int spanCount, int childCount) {
        RecyclerView.LayoutManager rvLm = parent.getLayoutManager();
        // The last row holds childCount % spanCount items, or a whole row when that is 0.
        int lastRow = childCount % spanCount == 0 ? spanCount : childCount % spanCount;
        if (rvLm instanceof GridLayoutManager) {
            if (itemPos >= childCount - lastRow)
                return true;
        } else if (rvLm instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgLm = (StaggeredGridLayoutManager) rvLm;
            int orientation = sgLm.getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if (itemPos >= childCount - lastRow) {
                    return true;
                }
            } else {
                // In a horizontal staggered grid, spanCount items fill one column, so this test
                // picks each column's last slot; with 3 spans that is positions 2, 5 and 8.
                if ((itemPos + 1) % spanCount == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int left = 0;
        int right = 0;
        int top = 0;
        int bottom = 0;
        int spanCount = getSpanCount(parent);
        // Needs an adapter on the RecyclerView, since the edge test uses the adapter's full item
        // count.
        int childCount = parent.getAdapter().getItemCount();

        // view的位置(从0算起)
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        // A negative position skips the block below, and outRect keeps the zero offsets that the
        // super call set.
        int pos = params.getViewLayoutPosition();

        // 从上到下，从左到右
        if (pos >= 0) {
            // 每一列的间距计算方式都是一样的， 令第一列左右间距分别为X和Y, 那么第二列左右间距是Y和Z，这样类推。 只要让X+Y=Z+Y=。。。=Z+Y可以了。

            int column = pos % spanCount;
            // Worked example, horizontalSpacing 30 in 3 columns: column 0 gets left 0 and right
            // 20, column 1 gets 10 and 10, column 2 gets 20 and 0. Each column is 20 narrower, and
            // each gap between neighbours adds to 30. Even with integer division, a column's right
            // plus the next column's left always equals the full spacing.
            left = column * config.horizontalSpacing / spanCount;
            right = config.horizontalSpacing - (column + 1) * config.horizontalSpacing / spanCount;
            if (isEdgeItem(parent, pos, spanCount, childCount)) {
                // 位于底排, 底排不留垂直空间，否则会导致底排多余的垂直空间
                bottom = 0;
            } else {
                bottom = config.verticalSpacing;
            }
            // top stays 0 for every cell; rows are separated only by the bottom offset of the row
            // above.
            outRect.set(left, top, right, bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 水平方向，绘制每个item View的右边，（除边缘item）
        // 垂直方向，绘制每个item View的下边，（除边缘item）
        // ItemDecoration的onDraw()先于ItemView绘制
        int childItemCount = parent.getChildCount();

        // 需要绘制水平间距
        for (int i = 0; i < childItemCount; i++) {
            View child = parent.getChildAt(i);
            // Cells of view type 1 get no bottom rectangle, though the right-side pass below still
            // handles them.
            int itemViewType = parent.getChildViewHolder(child).getItemViewType();
            if (itemViewType == 1) // footer-view
                continue;

            int spanCount = getSpanCount(parent);
            // This pass gives isEdgeItem the child index i and the number of attached children,
            // not adapter positions and the adapter count.
            if (isEdgeItem(parent, i, spanCount, childItemCount)) { // 底排
                continue;
            }

            // 绘制底部间隔
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The rectangle spans the cell's width, side margins included, starts below its bottom
            // margin and is verticalSpacing tall, matching the bottom offset.
            int childLeft = child.getLeft() - layoutParams.leftMargin;
            int childRight = child.getRight() + layoutParams.rightMargin;
            int childTop = child.getBottom() + layoutParams.bottomMargin;
            int childBottom = childTop + config.verticalSpacing;
            c.drawRect(childLeft, childTop, childRight, childBottom, horizontalPaint);

        }

        // 需要绘制垂直间距
        childItemCount = parent.getChildCount();
        for (int i = 0; i < childItemCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.ViewHolder holder = parent.getChildViewHolder(child);
            int adapterPosition = holder.getAdapterPosition();
            int spanCount = getSpanCount(parent);
            // Uses the adapter position; with 3 columns, positions 2, 5 and 8 end their rows and
            // get no right rectangle.
            if ((adapterPosition + 1) % spanCount == 0) { // 最后一列
                continue;
            }
            // 绘制右边间隔
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            int childTop = child.getTop() - layoutParams.topMargin;
            // Adding verticalSpacing to the height also covers the corner where this column gap
            // meets the row gap below.
            int childBottom = child.getBottom() + layoutParams.bottomMargin + config.verticalSpacing;
            int childLeft = child.getRight() + layoutParams.rightMargin;
            int childRight = childLeft + config.horizontalSpacing;
            c.drawRect(childLeft, childTop, childRight, childBottom, verticalPaint);
        }
    }

    /**
     * Both spacings stay 0 until the caller assigns them, and they are used as pixel values for
     * offsets and rectangles.
     */
    public static class DividerConfig {
        // 垂直间距
        public int verticalSpacing;
        // 水平间距
        public int horizontalSpacing;
        public Context context;

        public DividerConfig(Context context) {
            this.context = context;
        }

    }
}
