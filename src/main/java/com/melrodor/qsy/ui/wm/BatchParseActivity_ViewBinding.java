/*
 * Connects a BatchParseActivity to its layout. The constructor assigns six view fields and
 * attaches click handlers to three views: back calls onBack, while parse and load-more both call
 * onUserAction, which branches on the view id. Each lookup is required, so a missing id or a view
 * of the wrong type throws at bind time. unbind nulls the fields, detaches the three listeners and
 * may run only once.
 */
package com.melrodor.qsy.ui.wm;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class BatchParseActivity_ViewBinding implements Unbinder {
  public BatchParseActivity target;

  public View hasMoreVideoView;

  public View backView;

  public View parseButtonView;

  @UiThread
  public BatchParseActivity_ViewBinding(final BatchParseActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
    target.videoShareUrl = Utils.findRequiredViewAsType(source, R.id.videoShareUrl, "field 'videoShareUrl'", AppCompatEditText.class);
    target.rvBatchParse = Utils.findRequiredViewAsType(source, R.id.rvBatchParse, "field 'rvBatchParse'", RecyclerView.class);
    // hasMoreVideo is both a field and a click target. It is looked up once as a plain View for
    // the listener, and castView then checks that it really is an AppCompatTextView before
    // assigning the field.
    view = Utils.findRequiredView(source, R.id.hasMoreVideo, "field 'hasMoreVideo' and method 'onUserAction'");
    target.hasMoreVideo = Utils.castView(view, R.id.hasMoreVideo, "field 'hasMoreVideo'", AppCompatTextView.class);
    hasMoreVideoView = view;
    // Debounced like the other handlers, so a fast double tap starts one load-more request, not
    // two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    target.tutorialGroup = Utils.findRequiredViewAsType(source, R.id.tutorialGroup, "field 'tutorialGroup'", ViewGroup.class);
    target.tutorialTitle = Utils.findRequiredViewAsType(source, R.id.tutorialTitle, "field 'tutorialTitle'", AppCompatTextView.class);
    // The back view calls onBack, which only finishes the activity.
    view = Utils.findRequiredView(source, R.id.back, "method 'onBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.parseButton, "method 'onUserAction'");
    parseButtonView = view;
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
    BatchParseActivity target = this.target;
    // Clearing target before anything else makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.videoShareUrl = null;
    target.rvBatchParse = null;
    target.hasMoreVideo = null;
    target.tutorialGroup = null;
    target.tutorialTitle = null;

    // Detaching the listeners removes their references to the activity, so the views no longer
    // hold it.
    hasMoreVideoView.setOnClickListener(null);
    hasMoreVideoView = null;
    backView.setOnClickListener(null);
    backView = null;
    parseButtonView.setOnClickListener(null);
    parseButtonView = null;
  }
}
