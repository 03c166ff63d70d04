/*
 * The constructor fills rvRecommend with a required, type-checked lookup that throws if the view
 * is missing; unbind nulls it and throws if it is called again.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

/**
 * Binds the recommend grid of OrderCompleteFragment.
 */
public class OrderCompleteFragment_ViewBinding implements Unbinder {
  public OrderCompleteFragment target;

  @UiThread
  public OrderCompleteFragment_ViewBinding(OrderCompleteFragment target, View source) {
    this.target = target;

    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCompleteFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRecommend = null;
  }
}
