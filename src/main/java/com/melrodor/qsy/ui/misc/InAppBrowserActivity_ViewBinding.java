/*
 * Binds the title and web view fields of an InAppBrowserActivity to its layout and makes the back
 * view finish the activity; it keeps that view so unbind can clear its listener.
 */
package com.melrodor.qsy.ui.misc;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class InAppBrowserActivity_ViewBinding implements Unbinder {
  public InAppBrowserActivity target;

  public View backView;

  @UiThread
  public InAppBrowserActivity_ViewBinding(final InAppBrowserActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'mTitle'", AppCompatTextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    // The click calls finish directly; the quoted method name only appears in the error thrown
    // when the back view is missing.
    view = Utils.findRequiredView(source, R.id.back, "method 'pageBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InAppBrowserActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mWebView = null;

    // Removing the listener stops the view from holding the activity through the click handler.
    backView.setOnClickListener(null);
    backView = null;
  }
}
