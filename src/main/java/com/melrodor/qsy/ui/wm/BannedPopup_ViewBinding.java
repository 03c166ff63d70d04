/*
 * Connects a BannedPopup to its content view. The constructor fills the video player field and
 * sends clicks on the join and close buttons to onUserAction, which tells them apart by view id.
 * unbind undoes all of this. Every lookup is required, so a missing id or a view of the wrong type
 * throws at bind time.
 */
package com.melrodor.qsy.ui.wm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayer;

import com.melrodor.qsy.R;

public class BannedPopup_ViewBinding implements Unbinder {
  public BannedPopup target;

  public View joinButtonView;

  public View closeButtonView;

  @UiThread
  public BannedPopup_ViewBinding(final BannedPopup target, View source) {
    this.target = target;

    View view;
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JZVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.joinButton, "method 'onUserAction'");
    joinButtonView = view;
    // After the first tap, the debouncing listener ignores further taps until the main thread
    // re-enables it, so a double tap runs onUserAction, and dismiss, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.closeButton, "method 'onUserAction'");
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BannedPopup target = this.target;
    // Clearing target before anything else makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlayer = null;

    joinButtonView.setOnClickListener(null);
    joinButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
