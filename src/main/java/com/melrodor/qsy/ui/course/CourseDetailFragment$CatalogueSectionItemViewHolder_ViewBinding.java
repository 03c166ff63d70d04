/*
 * Connects the catalogue lesson row holder to its views. title gets the catalogue_item_title text
 * view, and the row must also contain catalogue_item_duration as a text view, or construction
 * throws naming the missing field. unbind clears title and forgets the holder.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class CourseDetailFragment$CatalogueSectionItemViewHolder_ViewBinding implements Unbinder {
  public CourseDetailFragment.CatalogueSectionItemViewHolder target;

  @UiThread
  public CourseDetailFragment$CatalogueSectionItemViewHolder_ViewBinding(
      CourseDetailFragment.CatalogueSectionItemViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.catalogue_item_title, "field 'title'", AppCompatTextView.class);
    // The duration view must exist, but the holder keeps no reference to it
    Utils.findRequiredViewAsType(source, R.id.catalogue_item_duration, "field 'duration'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailFragment.CatalogueSectionItemViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
