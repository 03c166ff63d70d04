/*
 * Routes taps on LogoutPopup's confirm and cancel views to its onUserAction. It keeps both views
 * so unbind can detach their listeners. No popup fields are set because the popup declares no
 * bound views.
 */
package com.melrodor.qsy.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class LogoutPopup_ViewBinding implements Unbinder {
  public LogoutPopup target;

  public View viewConfirm;

  public View viewCancel;

  @UiThread
  public LogoutPopup_ViewBinding(LogoutPopup target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the popup's layout lacks this id, so a renamed view fails at bind
    // time.
    view = Utils.findRequiredView(source, R.id.logout_confirm, "method 'onUserAction'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onUserAction'");
    viewCancel = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // No fields of the popup need clearing, so the target reference is simply dropped.
    target = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
