/*
 * Connects CourseDetailActivity's views: it looks up the title view and the back button in the
 * source view, stores the title in mTitle and sends back-button clicks to onUserAction through a
 * debouncing listener. unbind reverses this by clearing those references and the click listener.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class CourseDetailActivity_ViewBinding implements Unbinder {
  public CourseDetailActivity target;

  public View view2131362408;

  @UiThread
  public CourseDetailActivity_ViewBinding(final CourseDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field or method in the error raised when a required view is
    // missing.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onUserAction'");
    view2131362408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailActivity target = this.target;
    // Because target is set to null right after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    view2131362408.setOnClickListener(null);
    view2131362408 = null;
  }
}
