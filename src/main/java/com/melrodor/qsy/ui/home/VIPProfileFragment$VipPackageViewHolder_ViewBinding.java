/*
 * Wires the views of one package grid cell to the holder's public fields and clears them again.
 * The constructor looks up five views by id inside the cell and casts each to its field's type.
 * unbind nulls the same fields, so the holder's views must not be used after it.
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

public class VIPProfileFragment$VipPackageViewHolder_ViewBinding implements Unbinder {
  public VIPProfileFragment.VipPackageViewHolder target;

  @UiThread
  public VIPProfileFragment$VipPackageViewHolder_ViewBinding(VIPProfileFragment.VipPackageViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the cell or the view has another
    // type; the quoted text names the field in that error.
    target.item = Utils.findRequiredViewAsType(source, R.id.ll_area_name_bg, "field 'item'", ViewGroup.class);
    target.mark = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mark'", AppCompatTextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_vip_period, "field 'title'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'price'", AppCompatTextView.class);
    target.realPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_real_price, "field 'realPrice'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPProfileFragment.VipPackageViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item = null;
    target.mark = null;
    target.title = null;
    target.price = null;
    target.realPrice = null;
  }
}
