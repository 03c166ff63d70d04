package app.ui.fab;

import android.view.View;

import com.marshalchen.ultimaterecyclerview.ui.floatingactionbutton.FloatingActionsMenu;

/**
 * Each click flips menu.e.
 */
public class MenuToggleClickListener implements View.OnClickListener {
    public final FloatingActionsMenu menu;

    public MenuToggleClickListener(FloatingActionsMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View clicked) {
        if (this.menu.e) {
            if (!this.menu.e) {
                return;
            }

            this.menu.e = false;
            // e is now false: h, which holds the collapse rotation, starts and g is cancelled, so
            // only one of the two runs.
            this.menu.h.start();
            this.menu.g.cancel();
        } else {
            if (this.menu.e) {
                return;
            }

            this.menu.e = true;
            this.menu.h.cancel();
            // e is now true: g, which holds the expand rotation, starts and h is cancelled.
            this.menu.g.start();
        }
    }
}
