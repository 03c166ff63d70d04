/*
 * Connects UnifyTitleFragment's group and title text fields to views found in the given root. Both
 * lookups are required and type-checked, so a missing id or a wrong view class fails when the
 * binding is made. unbind nulls both fields and drops the fragment reference.
 */
package com.melrodor.qsy.ui.unify;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

/**
 * Binds UnifyTitleFragment's views. Every id is required.
 */
public class UnifyTitleFragment_ViewBinding implements Unbinder {
  public UnifyTitleFragment target;

  @UiThread
  public UnifyTitleFragment_ViewBinding(UnifyTitleFragment target, View source) {
    this.target = target;

    target.unifyTitleGroup = Utils.findRequiredViewAsType(source, R.id.unify_title_group, "field 'unifyTitleGroup'", ViewGroup.class);
    target.unifyTitleText = Utils.findRequiredViewAsType(source, R.id.unify_title_text, "field 'unifyTitleText'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnifyTitleFragment target = this.target;
    // target is already null after a first unbind, so calling unbind again throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifyTitleGroup = null;
    target.unifyTitleText = null;
  }
}
