/*
 * A ViewPager that takes its height from its pages whenever the parent does not fix it. onMeasure
 * measures every attached child at the pager's width with no height limit, keeps the tallest, and
 * passes that height plus vertical padding on as an exact size. The constructor also registers a
 * WrapHeightPageListener for page changes.
 */
package com.melrodor.qsy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.widget.WrapHeightPageListener;

/**
 * A ViewPager whose height, unless fixed, wraps its tallest attached page (the selected one and its
 * neighbours); selecting a page measures it again.
 */
public class WrapContentHeightViewPager extends ViewPager {
    public String tag = getClass().getSimpleName();

    public WrapContentHeightViewPager(Context context) {
        this(context, null);
    }

    public WrapContentHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new WrapHeightPageListener(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY height, such as a fixed dp value or match_parent under a sized parent, is
        // passed through untouched.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // UNSPECIFIED lets each page report its natural height. For example, pages
                // measuring 200 px and 350 px give 350.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            // With a 350 px tallest page and 8 px of top and bottom padding, the pager asks for
            // exactly 366 px.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
