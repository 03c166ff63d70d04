/*
 * Runs the login page. It renders the tips text with two tappable spans, which open the agreement
 * and privacy pages in an in-app browser. A tap on the WeChat button registers a LoginCallback on
 * the shared PaymentHelper and then sends an auth request; the page finishes once that callback
 * reports success. The cancel button logs an event and closes the page.
 */
package com.melrodor.qsy.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.torlavia.nowm.base.BaseNormalActivity;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import app.analytics.Analytics;
import app.common.data.config.AppConstants;
import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.common.PaymentHelper;
import app.base.lib.util.WechatAuthCallback;

public class LoginActivity extends BaseNormalActivity {

    /**
     * A null context is ignored instead of throwing, so callers need not check it.
     */
    public static void start(Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.login_tips)
    public AppCompatTextView loginTips;

    /**
     * Read from the ApiProvider singleton when the activity object is constructed.
     */
    public ApiService apiService = ApiProvider.getInstance().apiService;

    /**
     * A fully transparent color, so tapping a span leaves no highlight behind it.
     */
    public static final int NO_HIGHLIGHT_COLOR = 0;

    @Override
    public int getLayoutId() {
        return R.layout.layout_wechat_login;
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();

        Analytics.onEvent(this, "LOGIN_PAGE_SHOW");

        // The spans are built here, so this step needs loginTips to be bound already.
        String tips = getString(R.string.login_tips);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(tips);
        // The tips string must contain '《' with at least six characters from it onward; otherwise
        // start is -1 or the end runs past the text and setSpan throws. Each span covers the six
        // characters starting at the mark, so a start of 10 gives the range 10 to 16.
        int start = tips.indexOf("《");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                InAppBrowserActivity.launch(LoginActivity.this, AppConstants.AgreementType.AGREEMENT);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The color is set after the superclass call so it replaces the default link color
                // while keeping the underline the superclass applies.
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.agreement_text_color));
            }
        }, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // lastIndexOf finds the second mark; if the text has only one, both spans cover the same
        // six characters.
        start = tips.lastIndexOf("《");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                InAppBrowserActivity.launch(LoginActivity.this, AppConstants.AgreementType.PRIVACY);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(LoginActivity.this, R.color.agreement_text_color));
            }
        }, start, start + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        loginTips.setHighlightColor(NO_HIGHLIGHT_COLOR);
        loginTips.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        loginTips.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @OnClick({R.id.wechat_login, R.id.login_cancel, })
    public void onUserAction(View view) {
        if (view.getId() == R.id.wechat_login) {
            Analytics.onEvent(this, "LOGIN_BY_WECHAT");

            PaymentHelper helper = PaymentHelper.getInstance();
            // The callback is stored on the shared helper before the request goes out, so it is in
            // place when the result returns; a later tap replaces it.
            helper.authCallback = new LoginCallback(this);
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // WeChat sends state back with the auth result, so the result can be matched to this
            // request.
            req.state = "app_wechat_sdk";
            helper.wxApi.sendReq(req);
        } else if (view.getId() == R.id.login_cancel) {
            Analytics.onEvent(this, "LOGIN_CANCEL");
            this.finish();
        }
    }

    /**
     * The login page's auth callback. WXEntryActivity hands it to LoginSubscriber with the user
     * that WeChat's code was exchanged for.
     */
    public static class LoginCallback implements WechatAuthCallback {
        public final LoginActivity activity;

        public LoginCallback(LoginActivity activity) {
            this.activity = activity;
        }

        @Override
        public void completed(boolean success) {
            // On failure the page stays open, so the user can retry or cancel.
            if (success) {
                activity.finish();
            }
        }
    }

}
