package com.melrodor.qsy.ui.asset;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the refresh layout and the course grid of AssetCategoryFragment.
 */
public class AssetCategoryFragment_ViewBinding implements Unbinder {
  public AssetCategoryFragment target;

  @UiThread
  public AssetCategoryFragment_ViewBinding(AssetCategoryFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvCourses = Utils.findRequiredViewAsType(source, R.id.rv_courses, "field 'rvCourses'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetCategoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvCourses = null;
  }
}
