package com.melrodor.qsy.ui.misc;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrodor.qsy.R;
import com.torlavia.nowm.base.BaseNormalActivity;

import app.common.data.config.AppConstants;

/**
 * The feedback page: a web page under a title, with a back button that closes the screen.
 */
public class FeedbackActivity extends BaseNormalActivity {

    @BindView(R.id.page_title)
    public AppCompatTextView mTitle;
    @BindView(R.id.webView)
    public WebView mWebView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_app_browser;
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        mTitle.setText("意见反馈");
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Links open in this view.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(AppConstants.Urls.FEEDBACK_URL);
    }

    @OnClick(R.id.back)
    public void onUserAction(View view) {
        finish();
    }
}
