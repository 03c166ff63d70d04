/*
 * Binds the title and web view fields of an InAppBrowserWithCustomerServiceActivity, sends clicks
 * on the customer service view to onUserAction and makes the back view finish the activity. It
 * keeps both views so unbind can clear their listeners.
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

public class InAppBrowserWithCustomerServiceActivity_ViewBinding implements Unbinder {
  public InAppBrowserWithCustomerServiceActivity target;

  public View customerServiceView;

  public View backView;

  @UiThread
  public InAppBrowserWithCustomerServiceActivity_ViewBinding(
      final InAppBrowserWithCustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.page_title, "field 'mTitle'", AppCompatTextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.customer_service, "method 'onUserAction'");
    customerServiceView = view;
    // Debounced: taps that arrive before the next frame are dropped, so a fast double tap starts
    // CustomerServiceActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAction(v);
      }
    });
    // finish is called directly; the quoted method name is used only in the error for a missing
    // back view.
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
    InAppBrowserWithCustomerServiceActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mWebView = null;

    // Removing both listeners stops the views from holding the activity through the anonymous
    // handlers.
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
