package app.ui.fab;

import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;

import com.marshalchen.ultimaterecyclerview.ui.floatingactionbutton.FloatingActionsMenu;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * The FloatingActionsMenu state that MenuAddFloatingButton and MenuToggleClickListener work on.
 * ultimaterecyclerview 0.7.0 keeps it private (its own add button and click listener are inner
 * classes of the menu), so it is reached here under the library's own names.
 */
final class MenuState {
    static int color(FloatingActionsMenu menu, String field) {
        return (Integer) get(menu, field);
    }

    static boolean expanded(FloatingActionsMenu menu) {
        return (Boolean) get(menu, "mExpanded");
    }

    static AnimatorSet animation(FloatingActionsMenu menu, String field) {
        return (AnimatorSet) get(menu, field);
    }

    /** A new RotatingDrawable of the menu (its "rotation" turns the wrapped icon). */
    static Drawable rotating(Drawable icon) {
        try {
            Constructor<?> c = Class.forName(FloatingActionsMenu.class.getName() + "$RotatingDrawable")
                    .getConstructor(Drawable.class);
            c.setAccessible(true);
            return (Drawable) c.newInstance(icon);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object get(FloatingActionsMenu menu, String field) {
        try {
            return field(field).get(menu);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(FloatingActionsMenu menu, String field, Object value) {
        try {
            field(field).set(menu, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) throws NoSuchFieldException {
        Field f = FloatingActionsMenu.class.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
