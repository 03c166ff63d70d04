package app.ui.collapse;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a list whose items leave with an animation: the removal animations still running, the
 * items removed in this batch, and the list that reports them.
 */
public class ExpandableHost {
    public final HostRecyclerView recycler;
    public int pendingAnimCount;
    public final List<RemovedItem> removedItems = new ArrayList<>();

    public ExpandableHost(HostRecyclerView recycler) {
        this.recycler = recycler;
    }

    /**
     * Puts a group that an animation moved or faded back in place and opaque; with children, each
     * direct child too.
     */
    public static void restoreGroup(ViewGroup group, boolean children) {
        group.setAlpha(1f);
        group.setTranslationX(0f);
        for (int i = 0; children && i < group.getChildCount(); i++) {
            group.getChildAt(i).setAlpha(1f);
            group.getChildAt(i).setTranslationX(0f);
        }
    }

    /** The RecyclerView whose items are removed; it tells its listener which positions went. */
    public static class HostRecyclerView extends RecyclerView {
        public ItemsRemovedListener itemsRemovedListener;

        public HostRecyclerView(Context context) {
            super(context);
        }
    }

    /**
     * One removed item. Natural order is by position, highest first, so removing the items from an
     * adapter in that order keeps the lower positions valid.
     */
    public static class RemovedItem implements Comparable<RemovedItem> {
        public final int position;
        public final View view;

        public RemovedItem(int position, View view) {
            this.position = position;
            this.view = view;
        }

        @Override
        public int compareTo(@NonNull RemovedItem other) {
            return Integer.compare(other.position, position);
        }
    }
}
