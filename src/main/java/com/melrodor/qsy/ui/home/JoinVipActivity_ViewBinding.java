/*
 * Wires the views of JoinVipActivity's layout into the activity and routes two taps into it: the
 * pay-now view calls payVipPackage and the back view calls finish. The constructor must run on the
 * UI thread once the layout is in place. unbind reverses this only once, clearing the activity's
 * three view fields and both click listeners.
 */
package com.melrodor.qsy.ui.home;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class JoinVipActivity_ViewBinding implements Unbinder {
  public JoinVipActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; viewPageBack is kept for the same
   * reason.
   */
  public View viewVipPayNow;

  public View viewPageBack;

  @UiThread
  public JoinVipActivity_ViewBinding(final JoinVipActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from source or the view has another type, so
    // a layout change fails here at bind time rather than later.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'mTitle'", AppCompatTextView.class);
    target.rvVipPay = Utils.findRequiredViewAsType(source, R.id.rv_vip_pay, "field 'rvVipPay'", RecyclerView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.vip_pay_now, "field 'vipPayNow' and method 'payVipPackage'");
    // castView checks that the pay-now view is an AppCompatTextView and throws otherwise; the cast
    // result is not stored on the target.
    Utils.castView(view, R.id.vip_pay_now, "field 'vipPayNow'", AppCompatTextView.class);
    viewVipPayNow = view;
    // The debouncing listener drops taps that arrive before the current one has been handled, so a
    // quick double tap calls payVipPackage once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payVipPackage();
      }
    });
    view = Utils.findRequiredView(source, R.id.page_back, "method 'onPageBack'");
    viewPageBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinVipActivity target = this.target;
    // A second unbind throws here because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.rvVipPay = null;
    target.rgPay = null;

    viewVipPayNow.setOnClickListener(null);
    viewVipPayNow = null;
    viewPageBack.setOnClickListener(null);
    viewPageBack = null;
  }
}
