/*
 * Connects UnifyPosterFragment's group and image fields to views found in the given root. Both
 * lookups are required and type-checked, so a missing id or a wrong view class fails when the
 * binding is made. unbind nulls both fields and drops the fragment reference.
 */
package com.melrodor.qsy.ui.unify;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

/**
 * Binds UnifyPosterFragment's views. Every id is required.
 */
public class UnifyPosterFragment_ViewBinding implements Unbinder {
  public UnifyPosterFragment target;

  @UiThread
  public UnifyPosterFragment_ViewBinding(UnifyPosterFragment target, View source) {
    this.target = target;

    target.unifyPosterGroup = Utils.findRequiredViewAsType(source, R.id.unify_poster_group, "field 'unifyPosterGroup'", ViewGroup.class);
    target.unifyPosterImage = Utils.findRequiredViewAsType(source, R.id.unify_poster_image, "field 'unifyPosterImage'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnifyPosterFragment target = this.target;
    // target is already null after a first unbind, so calling unbind again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifyPosterGroup = null;
    target.unifyPosterImage = null;
  }
}
