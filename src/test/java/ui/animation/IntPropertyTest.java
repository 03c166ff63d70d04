/*
 * Runs an IntProperty over View.scrollX through ObjectAnimator.ofInt, then reads the value back
 * through PropertyAdapter.
 */
package ui.animation;

import static org.junit.Assert.assertEquals;

import android.animation.ObjectAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application keeps Robolectric from creating the app's own Application class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IntPropertyTest {

    @Test
    public void animatorDrivesTheIntSetterAndTheAdapterReadsItBack() {
        IntProperty<View> scrollX = new IntProperty<View>() {
            @Override
            public Integer getValue(View object) {
                return object.getScrollX();
            }

            @Override
            public void setValue(View object, int value) {
                object.setScrollX(value);
            }

            @Override
            public Integer get(View object) {
                return getValue(object);
            }
        };
        View view = new View(RuntimeEnvironment.getApplication());
        ObjectAnimator animator = ObjectAnimator.ofInt(view, scrollX, 0, 42);
        // Seeking to the full duration applies the end value 42 at once, with no frames to run.
        animator.setCurrentPlayTime(animator.getDuration());
        assertEquals(42, view.getScrollX());
        // The adapter, given the property and the name "scrollX", must return the value the
        // animator set.
        assertEquals(42, new PropertyAdapter(scrollX, "scrollX").get(view));
    }
}
