/*
 * Connects the catalogue chapter header holder to its row view. The constructor looks up
 * catalogue_header_title, checks that it is an AppCompatTextView and stores it in title; if the
 * view is absent or of another type, it throws an exception naming field 'title'. unbind drops
 * that reference and may be called only once.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class CourseDetailFragment$CatalogueSectionHeaderViewHolder_ViewBinding implements Unbinder {
  public CourseDetailFragment.CatalogueSectionHeaderViewHolder target;

  @UiThread
  public CourseDetailFragment$CatalogueSectionHeaderViewHolder_ViewBinding(
      CourseDetailFragment.CatalogueSectionHeaderViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.catalogue_header_title, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailFragment.CatalogueSectionHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
