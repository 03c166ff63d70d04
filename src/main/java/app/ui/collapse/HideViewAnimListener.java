/*
 * When the animation ends, the target view is cast to ViewGroup and passed to
 * ExpandableHost.restoreGroup with true.
 */
package app.ui.collapse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

public class HideViewAnimListener extends AnimatorListenerAdapter {
    public final View view;

    public HideViewAnimListener(ExpandableHost owner, View view) {
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The cast throws if the view is not a ViewGroup.
        ExpandableHost.restoreGroup((ViewGroup) view, true);
    }
}
