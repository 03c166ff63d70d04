/*
 * Binds the order screen's title, price and pay-choice views into OrderConfirmFragment's fields
 * and routes taps on the pay button to its pay method. The constructor does all lookups at once,
 * so the fragment's fields are only valid between construction and unbind. unbind clears those
 * fields and the button's listener, and may run only once.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

/**
 * Binds the order summary and the pay choice of OrderConfirmFragment and routes the pay button to
 * pay.
 */
public class OrderConfirmFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; it is set to null by unbind, which is how a second
   * unbind is detected.
   */
  public OrderConfirmFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  public View payView;

  @UiThread
  public OrderConfirmFragment_ViewBinding(final OrderConfirmFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is of another type.
    target.orderTitle = Utils.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", AppCompatTextView.class);
    target.orderPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'orderPrice'", AppCompatTextView.class);
    target.rgPay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rgPay'", RadioGroup.class);
    payView = Utils.findRequiredView(source, R.id.btn_pay, "method 'pay'");
    // The anonymous listener captures the constructor's final target, not the field, so clearing
    // the field alone would not release the fragment; unbind also removes this listener.
    payView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pay(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmFragment target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTitle = null;
    target.orderPrice = null;
    target.rgPay = null;

    payView.setOnClickListener(null);
    payView = null;
  }
}
