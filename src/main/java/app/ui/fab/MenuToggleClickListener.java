package app.ui.fab;

import android.view.View;

import com.marshalchen.ultimaterecyclerview.ui.floatingactionbutton.FloatingActionsMenu;

/**
 * Each click flips whether the menu is expanded.
 */
public class MenuToggleClickListener implements View.OnClickListener {
    public final FloatingActionsMenu menu;

    public MenuToggleClickListener(FloatingActionsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View clicked) {
        if (MenuState.expanded(this.menu)) {
            if (!MenuState.expanded(this.menu)) {
                return;
            }

            MenuState.set(this.menu, "mExpanded", false);
            // Now collapsed: the collapse animation, which holds the collapse rotation, starts and
            // the expand animation is cancelled, so only one of the two runs.
            MenuState.animation(this.menu, "mCollapseAnimation").start();
            MenuState.animation(this.menu, "mExpandAnimation").cancel();
        } else {
            if (MenuState.expanded(this.menu)) {
                return;
            }

            MenuState.set(this.menu, "mExpanded", true);
            MenuState.animation(this.menu, "mCollapseAnimation").cancel();
            // Now expanded: the expand animation, which holds the expand rotation, starts and the
            // collapse animation is cancelled.
            MenuState.animation(this.menu, "mExpandAnimation").start();
        }
    }
}
