/*
 * Looks up the confirm and cancel views, both required, and gives each a debounced listener that
 * calls the popup's onClickAction with the clicked view. It keeps both views so that unbind can
 * clear them, and a second unbind throws.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

/**
 * Routes both confirm and cancel to the same onClickAction, which tells them apart by view id.
 */
public class CancelPayPopup_ViewBinding implements Unbinder {
  public CancelPayPopup target;

  public View confirmView;

  public View cancelView;

  @UiThread
  public CancelPayPopup_ViewBinding(final CancelPayPopup target, View source) {
    this.target = target;

    // One local is reused for both lookups, while the fields keep each view for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickAction'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickAction'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelPayPopup target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners releases the popup that the anonymous listeners hold.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
