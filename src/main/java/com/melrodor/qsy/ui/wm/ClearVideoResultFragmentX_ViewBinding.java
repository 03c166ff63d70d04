/*
 * Connects ClearVideoResultFragmentX to its layout. The constructor looks up five views by id into
 * the fragment's fields and gives three buttons debounced click listeners that all call
 * onUserAction, keeping those buttons so unbind can detach them. Lookups are required, so a
 * missing id fails when binding runs rather than later on a tap. unbind clears the fields and
 * listeners and may run only once.
 */
package com.melrodor.qsy.ui.wm;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayer;

import com.melrodor.qsy.R;

public class ClearVideoResultFragmentX_ViewBinding implements Unbinder {
  public ClearVideoResultFragmentX target;

  /**
   * Holds the copy button so unbind can remove its listener; the next two fields hold the save and
   * customer-service buttons.
   */
  public View view2131361992;

  public View view2131362523;

  public View view2131362963;

  @UiThread
  public ClearVideoResultFragmentX_ViewBinding(final ClearVideoResultFragmentX target, View source) {
    this.target = target;

    View view;
    target.videoTitle = Utils.findRequiredViewAsType(source, R.id.video_title, "field 'videoTitle'", AppCompatTextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", JZVideoPlayer.class);
    target.mModifyMd5 = Utils.findRequiredViewAsType(source, R.id.mModifyMd5, "field 'mModifyMd5'", AppCompatTextView.class);
    target.tutorialGroup = Utils.findRequiredViewAsType(source, R.id.tutorialGroup, "field 'tutorialGroup'", ViewGroup.class);
    target.tutorialTitle = Utils.findRequiredViewAsType(source, R.id.tutorialTitle, "field 'tutorialTitle'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.copyUrlClick, "method 'onUserAction'");
    view2131361992 = view;
    // The debouncing listener ignores further clicks until its re-enable posts to the main thread,
    // so a quick double tap reaches onUserAction once.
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
    view = Utils.findRequiredView(source, R.id.customerServiceClick, "method 'onUserAction'");
    view2131362963 = view;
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
    ClearVideoResultFragmentX target = this.target;
    // target is nulled by the first call, so a second unbind throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoTitle = null;
    target.videoPlayer = null;
    target.mModifyMd5 = null;
    target.tutorialGroup = null;
    target.tutorialTitle = null;

    // Removing the listeners drops the anonymous classes' references to the fragment along with
    // the view references.
    view2131361992.setOnClickListener(null);
    view2131361992 = null;
    view2131362523.setOnClickListener(null);
    view2131362523 = null;
    view2131362963.setOnClickListener(null);
    view2131362963 = null;
  }
}
