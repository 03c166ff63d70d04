/*
 * Fills a batch-result grid cell's poster image and title text fields from its item view. It
 * throws if either id is missing or holds another view type. unbind nulls both fields and may run
 * only once; a second call throws.
 */
package com.melrodor.qsy.ui.wm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class BatchParseActivity$VideoViewHolder_ViewBinding implements Unbinder {
  public BatchParseActivity.VideoViewHolder target;

  @UiThread
  public BatchParseActivity$VideoViewHolder_ViewBinding(BatchParseActivity.VideoViewHolder target,
      View source) {
    this.target = target;

    // Runs when the holder's constructor calls ButterKnife.bind(this, itemView), so both fields
    // are set before the adapter binds any data.
    target.poster = Utils.findRequiredViewAsType(source, R.id.poster, "field 'poster'", AppCompatImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.videoTitle, "field 'title'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BatchParseActivity.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.poster = null;
    target.title = null;
  }
}
