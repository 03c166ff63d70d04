/*
 * ButterKnife binding for ClearExamplePopup. The constructor fills the dialog's five view fields
 * from source. It adds debounced click listeners to action, example_back and close, and all three
 * call onUserAction. The clickable views are also kept here, so unbind can detach their listeners
 * and null the dialog's fields. unbind works once and throws after that.
 */
package com.melrodor.qsy.ui.home;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class ClearExamplePopup_ViewBinding implements Unbinder {
  public ClearExamplePopup target;

  public View actionView;

  public View exampleBackView;

  public View closeView;

  @UiThread
  public ClearExamplePopup_ViewBinding(final ClearExamplePopup target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or is not of the given class.
    target.title = Utils.findRequiredViewAsType(source, R.id.clear_example_title, "field 'title'", AppCompatTextView.class);
    // action is both a field and a click target, so the view is found once, then cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.action, "field 'action' and method 'onUserAction'");
    target.action = Utils.castView(view, R.id.action, "field 'action'", AppCompatTextView.class);
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    target.platforms = Utils.findRequiredViewAsType(source, R.id.platforms, "field 'platforms'", AppCompatImageView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoPlayer, "field 'videoPlayer'", VideoView.class);
    // Handled the same way as action: one lookup feeds both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.example_back, "field 'exampleBack' and method 'onUserAction'");
    target.exampleBack = Utils.castView(view, R.id.example_back, "field 'exampleBack'", AppCompatTextView.class);
    exampleBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    // close has no field in the dialog; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.close, "method 'onUserAction'");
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
    // A local copy lets the dialog's fields be cleared after this.target has been nulled.
    ClearExamplePopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so showStep would throw a
    // NullPointerException.
    target.title = null;
    target.action = null;
    target.platforms = null;
    target.videoPlayer = null;
    target.exampleBack = null;

    actionView.setOnClickListener(null);
    actionView = null;
    exampleBackView.setOnClickListener(null);
    exampleBackView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
