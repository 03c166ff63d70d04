/*
 * ButterKnife binding for UnlockCourseSectionPopup. The constructor finds the three action views
 * in source and sends their clicks through debouncing listeners to target.onClickAction. It keeps
 * each view so that unbind can detach its listener. unbind works once; a second call throws.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class UnlockCourseSectionPopup_ViewBinding implements Unbinder {
  public UnlockCourseSectionPopup target;

  public View firstActionView;

  public View secondActionView;

  public View thirdActionView;

  @UiThread
  public UnlockCourseSectionPopup_ViewBinding(final UnlockCourseSectionPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id; the text names the failing
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.first_action, "method 'onClickAction'");
    firstActionView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // calls onClickAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.second_action, "method 'onClickAction'");
    secondActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.third_action, "method 'onClickAction'");
    thirdActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes that still hold the captured target.
    firstActionView.setOnClickListener(null);
    firstActionView = null;
    secondActionView.setOnClickListener(null);
    secondActionView = null;
    thirdActionView.setOnClickListener(null);
    thirdActionView = null;
  }
}
