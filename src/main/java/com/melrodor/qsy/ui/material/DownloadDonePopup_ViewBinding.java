/*
 * Wires the join-VIP and close buttons of DownloadDonePopup to its single onUserAction method. The
 * constructor looks both views up at once and fails if either is missing. unbind detaches both
 * listeners and may run only once.
 */
package com.melrodor.qsy.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

/**
 * Routes both buttons of DownloadDonePopup to onUserAction.
 */
public class DownloadDonePopup_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  public DownloadDonePopup target;

  public View joinVipView;

  public View closeView;

  @UiThread
  public DownloadDonePopup_ViewBinding(final DownloadDonePopup target, View source) {
    this.target = target;

    // Both buttons call the same method, which tells them apart by the view's id.
    joinVipView = Utils.findRequiredView(source, R.id.tv_join_vip, "method 'onUserAction'");
    joinVipView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    closeView = Utils.findRequiredView(source, R.id.tv_close, "method 'onUserAction'");
    closeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The popup has no bound fields, so only the guard and the two listeners need handling here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listeners hold the constructor's final target, so removing them is what releases the
    // popup.
    joinVipView.setOnClickListener(null);
    joinVipView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
