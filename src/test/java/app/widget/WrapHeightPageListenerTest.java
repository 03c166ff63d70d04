/*
 * Checks that WrapContentHeightViewPager, measured with an AT_MOST height, takes the height of its
 * tallest attached page, and that selecting a page makes it ask for layout again. A three-page
 * adapter with fixed minimum heights is shown in an activity, then measured and laid out twice per
 * round by layOut. After the jump to the last page, the attached pages change, so the wrapped
 * height drops, and the pager's log under its tag records the request.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.melrodor.qsy.ui.widgets.WrapContentHeightViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WrapHeightPageListenerTest {

    @Test
    public void pagerWrapsItsTallestPageAndMeasuresAgainOnSelection() {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // The page heights are chosen so the tallest attached page differs before and after the
        // jump: 300 with pages 0–1, 120 with pages 1–2.
        int[] heights = {300, 120, 80};
        WrapContentHeightViewPager pager = new WrapContentHeightViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return heights.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(container.getContext());
                // A bare View's minimum height is what the pager measures, so it sets each page's
                // height.
                page.setMinimumHeight(heights[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        context.setContentView(pager); // a pager fills its pages only once it is in a window
        int width = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY);
        // AT_MOST leaves the pager free to wrap its pages, but no taller than 1000 px.
        int upTo = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST);
        layOut(pager, width, upTo);
        // With the default one page kept off screen, the current page 0 and its neighbour 1 are
        // attached, and the taller, 300, wins.
        assertEquals("pages 0 and 1 are attached", 300, pager.getMeasuredHeight());

        // Jumping without animation to page 2 keeps pages 1 and 2 and drops page 0, so the 300 px
        // page is no longer measured.
        pager.setCurrentItem(2, false);
        assertTrue(pager.isLayoutRequested());
        assertEquals("Page 2 selected and call requestLayout",
                ShadowLog.getLogsForTag(pager.tag).get(0).msg);
        // Without a new layout the measured height would stay at 300.
        layOut(pager, width, upTo);
        assertEquals("pages 1 and 2 are attached", 120, pager.getMeasuredHeight());
    }

    /**
     * Measures and lays the pager out at 400 px wide; forceLayout makes each measure run again,
     * not reuse the last result.
     */
    static void layOut(View pager, int width, int upTo) {
        for (int pass = 0; pass < 2; pass++) { // the first pass adds the pages, the second measures them
            pager.forceLayout();
            pager.measure(width, upTo);
            pager.layout(0, 0, 400, pager.getMeasuredHeight());
        }
    }
}
