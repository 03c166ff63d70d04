/*
 * Connects BatchParseItemActivity's layout to its fields and its single click handler. The
 * constructor finds the title, video title and player as typed fields. It also finds the MD5, back
 * and save views and gives each a debouncing click listener that passes the clicked view to
 * onUserAction, which branches on its id. The three clickable views are kept in this binding so
 * unbind can detach their listeners after nulling the activity's fields.
 */
package com.melrodor.qsy.ui.wm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayer;

import com.melrodor.qsy.R;

/**
 * Binds BatchParseItemActivity's views; back, save and the MD5 button all go to onUserAction.
 */
public class BatchParseItemActivity_ViewBinding implements Unbinder {
  public BatchParseItemActivity target;

  /**
   * The clickable views are held here, not on the activity, only so unbind can remove their
   * listeners.
   */
  public View backView;

  public View saveVideoView;

  public View modifyMd5View;

  @UiThread
  public BatchParseItemActivity_ViewBinding(final BatchParseItemActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", AppCompatTextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JZVideoPlayer.class);
    // The MD5 view is both a field and a click target. It is found once, cast to the field's type,
    // and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.mModifyMd5, "field 'mModifyMd5' and method 'onUserAction'");
    target.mModifyMd5 = Utils.castView(view, R.id.mModifyMd5, "field 'mModifyMd5'", AppCompatTextView.class);
    modifyMd5View = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first has been
    // handled, so a quick double tap calls onUserAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onUserAction'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveVideoClick, "method 'onUserAction'");
    saveVideoView = view;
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
    BatchParseItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.videoTitle = null;
    target.videoPlayer = null;
    target.mModifyMd5 = null;

    // Removing the listeners drops their references to the activity, so these views no longer call
    // into it after unbind.
    backView.setOnClickListener(null);
    backView = null;
    saveVideoView.setOnClickListener(null);
    saveVideoView = null;
    modifyMd5View.setOnClickListener(null);
    modifyMd5View = null;
  }
}
