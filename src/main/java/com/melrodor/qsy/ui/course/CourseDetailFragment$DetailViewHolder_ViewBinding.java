/*
 * Connects the detail image holder to its row: detailImage is looked up by id and type, throwing
 * if the row lacks an AppCompatImageView with that id, and unbind clears it.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class CourseDetailFragment$DetailViewHolder_ViewBinding implements Unbinder {
  public CourseDetailFragment.DetailViewHolder target;

  @UiThread
  public CourseDetailFragment$DetailViewHolder_ViewBinding(CourseDetailFragment.DetailViewHolder target,
      View source) {
    this.target = target;

    target.detailImage = Utils.findRequiredViewAsType(source, R.id.detailImage, "field 'detailImage'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailFragment.DetailViewHolder target = this.target;
    // Only the first unbind succeeds; later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailImage = null;
  }
}
