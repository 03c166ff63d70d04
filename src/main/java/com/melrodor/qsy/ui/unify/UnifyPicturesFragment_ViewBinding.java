/*
 * Connects UnifyPicturesFragment's layout to its fields. The constructor looks up the group, the
 * picture list and the selected text view in the given root view and stores each on the fragment.
 * unbind later sets those fields back to null. Each lookup is required, so a missing id or a view
 * of another type fails as soon as the binding is made, not at first use.
 */
package com.melrodor.qsy.ui.unify;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

/**
 * Binds UnifyPicturesFragment's views. Every id is required.
 */
public class UnifyPicturesFragment_ViewBinding implements Unbinder {
  public UnifyPicturesFragment target;

  @UiThread
  public UnifyPicturesFragment_ViewBinding(UnifyPicturesFragment target, View source) {
    this.target = target;

    target.unifyPicturesGroup = Utils.findRequiredViewAsType(source, R.id.unify_pictures_group, "field 'unifyPicturesGroup'", ViewGroup.class);
    target.unifyPicturesList = Utils.findRequiredViewAsType(source, R.id.unify_pictures_list, "field 'unifyPicturesList'", RecyclerView.class);
    target.unifyPicturesSelected = Utils.findRequiredViewAsType(source, R.id.unify_pictures_selected, "field 'unifyPicturesSelected'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnifyPicturesFragment target = this.target;
    // Clearing target before the fields means a second unbind on the same binding throws here
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifyPicturesGroup = null;
    target.unifyPicturesList = null;
    target.unifyPicturesSelected = null;
  }
}
