/*
 * Finds WatermarkActivity's player, output group and title views and wires five buttons to
 * onUserAction. The constructor fills the activity's fields and keeps the clicked views. unbind
 * reverses both and may run only once.
 */
package com.torlavia.nowm.module.wm;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayer;

import com.torlavia.nowm.R;

/**
 * Binds WatermarkActivity's output views and its five clicks, which all go to onUserAction.
 */
public class WatermarkActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind is detected.
   */
  public WatermarkActivity target;

  /**
   * Kept so unbind can take the listeners off these exact views.
   */
  public View[] clickViews;

  @UiThread
  public WatermarkActivity_ViewBinding(final WatermarkActivity target, View source) {
    this.target = target;

    // Throws when the id is missing or of another type; the quoted text names the field in that
    // error.
    target.vVideoPlayer = Utils.findRequiredViewAsType(source, R.id.watermark_video_player, "field 'vVideoPlayer'", JZVideoPlayer.class);
    target.vOutputGroup = Utils.findRequiredViewAsType(source, R.id.watermark_output_group, "field 'vOutputGroup'", ViewGroup.class);
    target.vVideoTitle = Utils.findRequiredViewAsType(source, R.id.watermark_video_title, "field 'vVideoTitle'", AppCompatTextView.class);
    // Parse, clear, paste, copy and save all share one handler, which tells them apart by the
    // clicked view.
    int[] ids = {R.id.watermark_input_parse, R.id.watermark_input_clear, R.id.watermark_input_paste,
        R.id.watermark_video_copy, R.id.watermark_video_save};
    clickViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, ids[i], "method 'onUserAction'");
      // The debouncing listener drops a click that arrives before the previous one is handled, so
      // a double tap runs onUserAction once.
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onUserAction(v);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    WatermarkActivity target = this.target;
    // Calling unbind twice throws rather than clearing an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vVideoPlayer = null;
    target.vOutputGroup = null;
    target.vVideoTitle = null;

    for (View view : clickViews) {
      // Each listener holds the activity, so removing it stops the views keeping the activity
      // reachable.
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
