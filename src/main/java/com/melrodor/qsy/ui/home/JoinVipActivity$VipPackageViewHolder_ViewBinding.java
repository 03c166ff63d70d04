/*
 * ButterKnife binding for JoinVipActivity.VipPackageViewHolder. It fills the holder's six view
 * fields from the item view and sets no click handlers. unbind nulls those fields and may run only
 * once.
 */
package com.melrodor.qsy.ui.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class JoinVipActivity$VipPackageViewHolder_ViewBinding implements Unbinder {
  public JoinVipActivity.VipPackageViewHolder target;

  @UiThread
  public JoinVipActivity$VipPackageViewHolder_ViewBinding(
      JoinVipActivity.VipPackageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type.
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", ViewGroup.class);
    target.mark = Utils.findRequiredViewAsType(source, R.id.mark, "field 'mark'", AppCompatTextView.class);
    // The title field is bound from R.id.tv_vip_period, as the holder's own annotation declares.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_vip_period, "field 'title'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.realPrice = Utils.findRequiredViewAsType(source, R.id.real_price, "field 'realPrice'", AppCompatTextView.class);
    target.guide = Utils.findRequiredViewAsType(source, R.id.guide, "field 'guide'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinVipActivity.VipPackageViewHolder target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.mark = null;
    target.title = null;
    target.price = null;
    target.realPrice = null;
    target.guide = null;
  }
}
