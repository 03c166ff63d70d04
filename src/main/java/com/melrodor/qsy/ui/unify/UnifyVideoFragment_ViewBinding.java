/*
 * Connects UnifyVideoFragment's group, player and title fields to views found in the given root,
 * and nulls them again in unbind. Each lookup is required and type-checked, so a missing id or a
 * mismatched class fails at binding time rather than at first use. Each binding can be unbound
 * only once.
 */
package com.melrodor.qsy.ui.unify;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.widgets.QsyVideoPlayer;

/**
 * Binds UnifyVideoFragment's group, player and title. Every id is required.
 */
public class UnifyVideoFragment_ViewBinding implements Unbinder {
  public UnifyVideoFragment target;

  @UiThread
  public UnifyVideoFragment_ViewBinding(UnifyVideoFragment target, View source) {
    this.target = target;

    target.unifyVideoGroup = Utils.findRequiredViewAsType(source, R.id.unify_video_group, "field 'unifyVideoGroup'", ViewGroup.class);
    // The player is checked against QsyVideoPlayer, so the layout must declare that class at this
    // id or the lookup fails.
    target.unifyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.unify_video_player, "field 'unifyVideoPlayer'", QsyVideoPlayer.class);
    target.unifyVideoTitle = Utils.findRequiredViewAsType(source, R.id.unify_video_title, "field 'unifyVideoTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnifyVideoFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifyVideoGroup = null;
    target.unifyVideoPlayer = null;
    target.unifyVideoTitle = null;
  }
}
