/*
 * Binds LoginActivity's tips text view and sends taps on the WeChat login and cancel views to
 * onUserAction, which branches on the tapped view's id. The constructor throws if any of the three
 * views is missing from the layout. unbind clears the field and both listeners, and it may run
 * only once.
 */
package com.melrodor.qsy.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  public View viewWechatLogin;

  public View viewLoginCancel;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.loginTips = Utils.findRequiredViewAsType(source, R.id.login_tips, "field 'loginTips'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.wechat_login, "method 'onUserAction'");
    viewWechatLogin = view;
    // Because of debouncing, a rapid double tap on WeChat login reaches onUserAction once and
    // sends a single auth request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_cancel, "method 'onUserAction'");
    viewLoginCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserAction(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.loginTips = null;

    viewWechatLogin.setOnClickListener(null);
    viewWechatLogin = null;
    viewLoginCancel.setOnClickListener(null);
    viewLoginCancel = null;
  }
}
