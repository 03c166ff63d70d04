// Stand-in for youth Banner 1.4's DefaultTransformer: the plain page slide, leaving pages as they
// are.
package com.youth.banner.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(@NonNull View page, float position) {
    }
}
