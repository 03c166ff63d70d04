/*
 * Assigns CourseRecordActivity's title, refresh layout, list and empty-state view from its layout,
 * and wires the back button to onUserAction. unbind nulls those fields and detaches the button
 * listener, and may run only once. Each lookup fails at once if the id is missing or the view has
 * another type.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CourseRecordActivity_ViewBinding implements Unbinder {
  public CourseRecordActivity activity;

  /**
   * The back button has no field in the activity, so this reference is the only way unbind can
   * reach it to remove its listener.
   */
  public View backButtonView;

  @UiThread
  public CourseRecordActivity_ViewBinding(final CourseRecordActivity activity, View source) {
    this.activity = activity;

    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", AppCompatTextView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.rvCourseRecords = Utils.findRequiredViewAsType(source, R.id.rv_course_records, "field 'rvCourseRecords'", RecyclerView.class);
    activity.courseEmpty = Utils.findRequiredViewAsType(source, R.id.course_empty, "field 'courseEmpty'", AppCompatTextView.class);
    View view;
    // The description names only the method, because this view is used for the click and is not
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onUserAction'");
    backButtonView = view;
    // Debouncing drops a second tap that comes right after the first, so onUserAction, which
    // finishes the activity, is not called twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onUserAction(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is taken and cleared before the fields, so a second unbind throws instead of
    // clearing twice.
    CourseRecordActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.mTitle = null;
    activity.refreshLayout = null;
    activity.rvCourseRecords = null;
    activity.courseEmpty = null;

    // Removes the listener that holds the activity, so the button no longer refers to it.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
