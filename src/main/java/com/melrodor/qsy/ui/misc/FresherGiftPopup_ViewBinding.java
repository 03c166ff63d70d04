/*
 * Connects the confirm and cancel views of a FresherGiftPopup to its onClickAction, and keeps both
 * views so unbind can remove their listeners and drop the dialog reference.
 */
package com.melrodor.qsy.ui.misc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class FresherGiftPopup_ViewBinding implements Unbinder {
  public FresherGiftPopup target;

  public View confirmView;

  public View cancelView;

  @UiThread
  public FresherGiftPopup_ViewBinding(final FresherGiftPopup target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickAction'");
    confirmView = view;
    // The debouncing listener drops further clicks until the next frame, so a quick double tap
    // does not run onClickAction twice.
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
    FresherGiftPopup target = this.target;
    // Calling unbind again throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners stops the views from holding the dialog through the anonymous
    // handlers.
    confirmView.setOnClickListener(null);
    confirmView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
