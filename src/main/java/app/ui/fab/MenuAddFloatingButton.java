package app.ui.fab;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.animation.OvershootInterpolator;

import com.marshalchen.ultimaterecyclerview.ui.floatingactionbutton.AddFloatingActionButton;
import com.marshalchen.ultimaterecyclerview.ui.floatingactionbutton.FloatingActionsMenu;

/**
 * Add button of a FloatingActionsMenu whose icon is wrapped so the menu's animators can rotate it.
 */
public class MenuAddFloatingButton extends AddFloatingActionButton {
    public final FloatingActionsMenu menu;

    public MenuAddFloatingButton(FloatingActionsMenu menu, Context context) {
        super(context);
        this.menu = menu;
        // The super constructor already ran updateBackground, while menu was still null: run it
        // again so the colours and the rotating icon come from the menu.
        updateBackground();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public Drawable getIconDrawable() {
        final Drawable rawDrawable = super.getIconDrawable();
        if (menu == null) {
            return rawDrawable;
        }

        final Drawable rotatingDrawable = MenuState.rotating(rawDrawable);

        MenuState.set(menu, "mRotatingDrawable", rotatingDrawable);

        // One shared OvershootInterpolator, so the icon swings a little past 135° or 0° before it
        // settles.
        final OvershootInterpolator interpolator = new OvershootInterpolator();

        // ObjectAnimator sets "rotation" by reflection, so the wrapper needs a setRotation(float)
        // under that name. Collapse runs 135° to 0° and expand runs 0° to 135°, so each one ends
        // where the other starts.
        final ObjectAnimator collapseAnimator = ObjectAnimator.ofFloat(rotatingDrawable,
                "rotation", 135f, 0f);

        final ObjectAnimator expandAnimator = ObjectAnimator.ofFloat(rotatingDrawable, "rotation",
                0f, 135f);

        collapseAnimator.setInterpolator(interpolator);
        expandAnimator.setInterpolator(interpolator);

        MenuState.animation(menu, "mExpandAnimation").play(expandAnimator);
        MenuState.animation(menu, "mCollapseAnimation").play(collapseAnimator);

        return rotatingDrawable;
    }


    @Override
    public void updateBackground() {
        // The menu's plus, normal and pressed colours are copied into this button's fields before
        // super.updateBackground() runs, so they are set when it uses them.
        if (menu != null) {
            super.mPlusColor = MenuState.color(menu, "mAddButtonPlusColor");
            super.mColorNormal = MenuState.color(menu, "mAddButtonColorNormal");
            super.mColorPressed = MenuState.color(menu, "mAddButtonColorPressed");
        }

        super.updateBackground();
    }
}
