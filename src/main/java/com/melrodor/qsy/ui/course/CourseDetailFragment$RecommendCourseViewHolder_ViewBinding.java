/*
 * Connects a recommended-course grid cell holder to its five views: poster, title, price, original
 * price and sold count. Each is found by id and checked for type, so a cell layout missing any of
 * them throws during construction. unbind clears all five and then refuses further calls.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.widgets.SquareImageView;

public class CourseDetailFragment$RecommendCourseViewHolder_ViewBinding implements Unbinder {
  public CourseDetailFragment.RecommendCourseViewHolder target;

  @UiThread
  public CourseDetailFragment$RecommendCourseViewHolder_ViewBinding(
      CourseDetailFragment.RecommendCourseViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing or mistyped view throws, leaving the fields
    // before it already assigned.
    target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", SquareImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.priceOrigin = Utils.findRequiredViewAsType(source, R.id.priceOrigin, "field 'priceOrigin'", AppCompatTextView.class);
    target.sold = Utils.findRequiredViewAsType(source, R.id.sold, "field 'sold'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailFragment.RecommendCourseViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poster = null;
    target.title = null;
    target.price = null;
    target.priceOrigin = null;
    target.sold = null;
  }
}
