/*
 * Makes the pager lay itself out again whenever a page is selected.
 */
package app.widget;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.melrodor.qsy.ui.widgets.WrapContentHeightViewPager;

public class WrapHeightPageListener extends ViewPager.SimpleOnPageChangeListener {
    private final WrapContentHeightViewPager pager;

    public WrapHeightPageListener(WrapContentHeightViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageSelected(int position) {
        Log.i(pager.tag, String.format("Page %d selected and call requestLayout", position));
        // requestLayout schedules a new measure and layout pass, so the pager can size itself for
        // the newly selected page.
        pager.requestLayout();
    }
}
