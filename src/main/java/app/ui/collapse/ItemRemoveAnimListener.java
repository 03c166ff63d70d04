/*
 * Counts down the owner's running remove animations. When the last one ends, it reports every
 * removed position to the recycler's listener, then resets each removed view to full alpha, no
 * horizontal offset and the given height.
 */
package app.ui.collapse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.util.Collections;

public class ItemRemoveAnimListener extends AnimatorListenerAdapter {
    public final int height;
    public final ExpandableHost owner;

    public ItemRemoveAnimListener(ExpandableHost owner, int height) {
        this.owner = owner;
        this.height = height;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.pendingAnimCount--;
        // 最后一个动画结束后统一处理被移除的项
        if (owner.pendingAnimCount == 0) {
            int viewHeight = height;
            // After sorting, positions[i] holds the position of the i-th sorted item. The loop
            // runs back to front, but each index is still filled from the same list index.
            Collections.sort(owner.removedItems);
            int[] positions = new int[owner.removedItems.size()];
            for (int i = owner.removedItems.size() - 1; i >= 0; i--) {
                positions[i] = owner.removedItems.get(i).position;
            }
            ItemsRemovedListener listener = owner.recycler.itemsRemovedListener;
            if (listener != null) {
                listener.onItemsRemoved(positions);
            }

            // 更新ui状态标识
            for (ExpandableHost.RemovedItem item : owner.removedItems) {
                if (null == item.view)
                    continue;
                ViewCompat.setAlpha(item.view, 1);
                ViewCompat.setTranslationX(item.view, 0);

                // 重设 view 的 LayoutParams 高度
                ViewGroup.LayoutParams lp = item.view.getLayoutParams();
                lp.height = viewHeight;
                item.view.setLayoutParams(lp);
            }
            // Clearing the list readies the owner for the next batch of removals.
            owner.removedItems.clear();
        }
    }
}
