/*
 * Looks up MaterialCategoryFragment's refresh layout and video grid in its view and stores them in
 * its fields. unbind sets both fields to null, and a second unbind throws.
 */
package com.melrodor.qsy.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the video grid of MaterialCategoryFragment.
 */
public class MaterialCategoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the check against unbinding twice.
   */
  public MaterialCategoryFragment target;

  @UiThread
  public MaterialCategoryFragment_ViewBinding(MaterialCategoryFragment target, View source) {
    this.target = target;

    // Fails at once if either view is missing or of another type, instead of later in initViews.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvMaterialVideo = Utils.findRequiredViewAsType(source, R.id.rv_material_video, "field 'rvMaterialVideo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialCategoryFragment target = this.target;
    // Reading into a local first lets the fields be cleared after the guard has nulled
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvMaterialVideo = null;
  }
}
