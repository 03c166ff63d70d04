/*
 * Binds MaterialVideoDownloadPopup's title view and sends both its preview and cancel taps to
 * onUserAction. The constructor does every lookup at once and throws if a view is missing. unbind
 * clears the title field and both listeners, and may run only once.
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

/**
 * Binds the title and routes both buttons to onUserAction.
 */
public class MaterialVideoDownloadPopup_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is what a second unbind detects.
   */
  public MaterialVideoDownloadPopup target;

  public View previewView;

  public View cancelView;

  @UiThread
  public MaterialVideoDownloadPopup_ViewBinding(final MaterialVideoDownloadPopup target, View source) {
    this.target = target;

    // Must hold an AppCompatTextView; another type fails here rather than at setText.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_material_title, "field 'mTitle'", AppCompatTextView.class);
    // The preview and cancel views are kept only so unbind can detach their listeners.
    previewView = Utils.findRequiredView(source, R.id.tv_preview, "method 'onUserAction'");
    previewView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    // Same method as preview; onUserAction chooses by the view's id.
    cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onUserAction'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialVideoDownloadPopup target = this.target;
    // A second call throws instead of touching views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // The listeners capture the constructor's final target, so detaching them releases the popup.
    previewView.setOnClickListener(null);
    previewView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
