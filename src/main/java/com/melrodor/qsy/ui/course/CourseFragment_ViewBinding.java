/*
 * Assigns CourseFragment's tab layout and view pager from the inflated layout and clears them
 * again on unbind. Each lookup fails at once if the view is missing or has another type. unbind
 * may run only once for each binding.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.qsy.R;

public class CourseFragment_ViewBinding implements Unbinder {
  public CourseFragment fragment;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment fragment, View source) {
    this.fragment = fragment;

    fragment.tabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
    fragment.vpCourse = Utils.findRequiredViewAsType(source, R.id.vp_course, "field 'vpCourse'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment fragment = this.fragment;
    // A cleared fragment reference marks a binding that was already unbound, so a second call
    // throws instead of clearing again.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.tabCategory = null;
    fragment.vpCourse = null;
  }
}
