/*
 * Binds MaterialVideoDownloadActivity's player field and sends clicks on the close view to its
 * onUserAction; unbind, callable once, nulls the field and removes that listener.
 */
package com.melrodor.qsy.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.melrodor.qsy.R;

public class MaterialVideoDownloadActivity_ViewBinding implements Unbinder {
  public MaterialVideoDownloadActivity target;

  public View closeView;

  @UiThread
  public MaterialVideoDownloadActivity_ViewBinding(final MaterialVideoDownloadActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing mv_player, or one that is not a JZVideoPlayerStandard, makes this throw at bind
    // time.
    target.mvPlayer = Utils.findRequiredViewAsType(source, R.id.mv_player, "field 'mvPlayer'", JZVideoPlayerStandard.class);
    view = Utils.findRequiredView(source, R.id.mv_close, "method 'onUserAction'");
    closeView = view;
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
    MaterialVideoDownloadActivity target = this.target;
    // A second unbind throws here before it reaches closeView, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mvPlayer = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
