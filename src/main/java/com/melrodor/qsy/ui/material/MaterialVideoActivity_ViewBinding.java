/*
 * Binds MaterialVideoActivity's title, player, tutorial and action views, and routes clicks on the
 * tutorial, action and close views to its onUserAction. unbind, allowed once, nulls those fields
 * and removes the listeners.
 */
package com.melrodor.qsy.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MaterialVideoActivity_ViewBinding implements Unbinder {
  public MaterialVideoActivity target;

  public View tutorialView;

  public View actionView;

  public View closeView;

  @UiThread
  public MaterialVideoActivity_ViewBinding(final MaterialVideoActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", AppCompatTextView.class);
    target.mvPlayer = Utils.findRequiredViewAsType(source, R.id.sgo_video_player, "field 'mvPlayer'", StandardGSYVideoPlayer.class);
    // The tutorial and action views are both fields and click targets. Each is looked up once,
    // cast to AppCompatTextView, and then given the listener; castView throws if the layout gives
    // another type.
    view = Utils.findRequiredView(source, R.id.tv_tutorial, "field 'mvTutorial' and method 'onUserAction'");
    target.mvTutorial = Utils.castView(view, R.id.tv_tutorial, "field 'mvTutorial'", AppCompatTextView.class);
    tutorialView = view;
    // Debouncing drops a click that follows too quickly on another, so a fast double tap on the
    // action view runs onUserAction once; a later repeat is still caught by downloadVideo's
    // downloading flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action, "field 'mvAction' and method 'onUserAction'");
    target.mvAction = Utils.castView(view, R.id.tv_action, "field 'mvAction'", AppCompatTextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_close, "method 'onUserAction'");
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
    MaterialVideoActivity target = this.target;
    // A second unbind throws here instead of working on the views already set to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mvPlayer = null;
    target.mvTutorial = null;
    target.mvAction = null;

    tutorialView.setOnClickListener(null);
    tutorialView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
