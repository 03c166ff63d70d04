/*
 * Binds ClearVideoResultFragment's title and player views by required id lookups. It sends taps on
 * the copy and save buttons through debounced listeners to onUserAction. unbind reverses both
 * steps and throws if it is called twice.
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

public class ClearVideoResultFragment_ViewBinding implements Unbinder {
  public ClearVideoResultFragment target;

  /**
   * Holds the copy and save buttons only so unbind can detach their listeners.
   */
  public View view2131361992;

  public View view2131362523;

  @UiThread
  public ClearVideoResultFragment_ViewBinding(final ClearVideoResultFragment target, View source) {
    this.target = target;

    View view;
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", AppCompatTextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JZVideoPlayer.class);
    view = Utils.findRequiredView(source, R.id.copyUrlClick, "method 'onUserAction'");
    view2131361992 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveVideoClick, "method 'onUserAction'");
    view2131362523 = view;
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
    ClearVideoResultFragment target = this.target;
    // The null check makes unbind single-use: the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.videoPlayer = null;

    // Clearing the listeners breaks the path from the buttons back to the fragment.
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
    view2131362523.setOnClickListener(null);
    view2131362523 = null;
  }
}
