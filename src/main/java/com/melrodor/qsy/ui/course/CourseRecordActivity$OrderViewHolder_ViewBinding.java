/*
 * Fills the four view fields of a course record row holder from the row's view and nulls them on
 * unbind. The poster, title, description and order time lookups each fail at once when the id is
 * missing or the view is of another type. This is the binding that ButterKnife.bind uses for
 * CourseRecordActivity.OrderViewHolder.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.qsy.R;

public class CourseRecordActivity$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and treats a null value as a repeated unbind.
   */
  public CourseRecordActivity.OrderViewHolder holder;

  @UiThread
  public CourseRecordActivity$OrderViewHolder_ViewBinding(CourseRecordActivity.OrderViewHolder holder, View source) {
    this.holder = holder;

    holder.coursePoster = Utils.findRequiredViewAsType(source, R.id.course_poster, "field 'coursePoster'", RoundedImageView.class);
    holder.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", AppCompatTextView.class);
    holder.courseDesc = Utils.findRequiredViewAsType(source, R.id.course_desc, "field 'courseDesc'", AppCompatTextView.class);
    holder.courseOrderTs = Utils.findRequiredViewAsType(source, R.id.course_order_ts, "field 'courseOrderTs'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecordActivity.OrderViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are, so a second unbind hits the exception above.
    this.holder = null;

    holder.coursePoster = null;
    holder.courseTitle = null;
    holder.courseDesc = null;
    holder.courseOrderTs = null;
  }
}
