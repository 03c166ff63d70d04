/*
 * Connects JoinVipPopup's four text views to its fields and sends taps on its close and confirm
 * views to onUserAction, which tells them apart by view id. unbind undoes this only once, nulling
 * the popup's fields and detaching both listeners; a second call throws.
 */
package com.melrodor.qsy.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class JoinVipPopup_ViewBinding implements Unbinder {
  public JoinVipPopup target;

  /**
   * Held only so unbind can remove this view's listener; viewConfirm is held for the same reason.
   */
  public View viewClose;

  public View viewConfirm;

  @UiThread
  public JoinVipPopup_ViewBinding(JoinVipPopup target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view has a different type, so once the
    // constructor returns all four fields are set.
    target.vipPrice = Utils.findRequiredViewAsType(source, R.id.price, "field 'vipPrice'", AppCompatTextView.class);
    target.vipOriginPrice = Utils.findRequiredViewAsType(source, R.id.origin_price, "field 'vipOriginPrice'", AppCompatTextView.class);
    target.vipDesc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'vipDesc'", AppCompatTextView.class);
    target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vip_label, "field 'vipLabel'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onUserAction'");
    viewClose = view;
    // Both listeners pass the tapped view through because onUserAction branches on its id.
    // Debouncing keeps a quick double tap from firing confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onUserAction'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinVipPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vipPrice = null;
    target.vipOriginPrice = null;
    target.vipDesc = null;
    target.vipLabel = null;

    viewClose.setOnClickListener(null);
    viewClose = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
