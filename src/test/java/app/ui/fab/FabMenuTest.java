/*
 * Checks that clicking the floating menu's add button opens and then closes the menu, and turns
 * its plus icon with it. A MenuToggleClickListener is pointed at the menu and clicked twice. After
 * each click the main looper runs for a second, which lets the rotation animation finish. The
 * menu's open state is read back from its saved state, and the icon's angle is read from the
 * drawable the menu rotates.
 */
package app.ui.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.marshalchen.ultimaterecyclerview.ui.floatingactionbutton.FloatingActionsMenu;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FabMenuTest {

    /**
     * Reads the menu's open state from the saved state it would hand Android, without needing a
     * getter on the menu.
     */
    static boolean expanded(FloatingActionsMenu menu) {
        return ((FloatingActionsMenu.SavedState) menu.onSaveInstanceState()).mExpanded;
    }

    /**
     * Looks up the public getRotation through reflection, because the drawable's class is not
     * known at compile time.
     */
    static float rotation(Drawable d) throws Exception {
        java.lang.reflect.Method getRotation = d.getClass().getMethod("getRotation");
        getRotation.setAccessible(true);
        return (Float) getRotation.invoke(d);
    }

    @Test
    public void clicksToggleTheMenuAndTurnTheAddButtonIcon() throws Exception {
        FloatingActionsMenu menu = new FloatingActionsMenu(RuntimeEnvironment.getApplication());
        MenuAddFloatingButton button = new MenuAddFloatingButton(menu, RuntimeEnvironment.getApplication());
        // This is the drawable the menu animates; the next line ties it to the icon class the
        // button shows.
        Drawable icon = (Drawable) MenuState.get(menu, "mRotatingDrawable");
        assertSame(button.getIconDrawable().getClass(), icon.getClass());
        MenuToggleClickListener toggle = new MenuToggleClickListener(menu);

        toggle.onClick(button);
        // One second of looper time lets the rotation animation run to its end before the angle is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(expanded(menu));
        // An open menu leaves the plus turned by 135 degrees, and closing the menu turns it back
        // to 0.
        assertEquals(135f, rotation(icon), 0.01f);

        toggle.onClick(button);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(expanded(menu));
        assertEquals(0f, rotation(icon), 0.01f);
    }
}
