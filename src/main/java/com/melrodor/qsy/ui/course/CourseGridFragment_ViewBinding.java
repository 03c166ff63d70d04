/*
 * The constructor fills refreshLayout and rvCourses with required, type-checked lookups, which
 * throw if either view is missing. unbind nulls both and throws if it is called a second time.
 * There is no click binding, so nothing else has to be released.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the course grid of a CourseGridFragment page (both kinds: ButterKnife finds this binding through the superclass).
 */
public class CourseGridFragment_ViewBinding implements Unbinder {
  public CourseGridFragment target;

  @UiThread
  public CourseGridFragment_ViewBinding(CourseGridFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvCourses = Utils.findRequiredViewAsType(source, R.id.rv_courses, "field 'rvCourses'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseGridFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvCourses = null;
  }
}
