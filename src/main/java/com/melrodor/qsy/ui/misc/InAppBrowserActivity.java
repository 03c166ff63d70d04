/*
 * Shows a web page in a WebView under a title bar. launch passes the URL as an extra, initData
 * reads it into url, and setupStatusBar configures the WebView, its link and title callbacks, then
 * loads the page. For the default URL with cached user info, the page is opened by POSTing the
 * nickname, avatar and openid; otherwise it is a plain GET. The back key steps through page
 * history before leaving the screen.
 */
package com.melrodor.qsy.ui.misc;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import app.common.data.config.AppConstants;
import app.user.UserInfoCache;
import app.util.StringUtil;

import com.torlavia.nowm.api.bean.UserInfoEntity;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.melrodor.qsy.R;

import java.net.URISyntaxException;

/**
 * Web page screen for the URL in EXTRA_URL, or AppConstants.Urls.DEFAULT_URL when none is given.
 * http and https links stay in the view; other schemes go to other apps.
 */
public class InAppBrowserActivity extends BaseNormalActivity {
    public static final int UNSET = 0;

    public String url;
    @BindView(R.id.page_title)
    public AppCompatTextView mTitle;
    @BindView(R.id.webView)
    public WebView mWebView;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets callers start the screen from a context that is not an Activity,
     * such as the application.
     */
    public static final void launch(Context context, String url) {
        Intent intent = new Intent();
        intent.setClass(context, InAppBrowserActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("EXTRA_URL", url);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first, so only a back press on the first page leaves
        // the activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();

        // Placeholder title until onReceivedTitle reports the page's own title.
        mTitle.setText(R.string.web_preview);

        WebSettings webSettings = mWebView.getSettings();
        // 设置为true,将网页支持的js开关打开,即可调用网页里面的js代码;
        webSettings.setJavaScriptEnabled(true);
        // 设置为true,如果网页中有本地存储,将设置WebView支持;
        webSettings.setDomStorageEnabled(true);
        // 如果没改操作,网页中的图片将不能正常显示,所以需要设置WebView为自动加载图片;
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setBlockNetworkImage(false);
        // 设置WebView支持缓存
        webSettings.setAppCacheEnabled(true);
        // 设置WebView布局方式,一般使用此方法;
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 设置WebView监听,在WebViewClient输入对应的监听回调;
        mWebView.setWebViewClient(new WebViewClient() {
            // 当你点击WebView里面的链接需要在自己的应用中处理的时候,需要重写此方法;
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 通过WebView加载网页
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    // Returning true after loading the link in this view tells the WebView the
                    // host has handled it.
                    view.loadUrl(url);
                    return true;
                }

                // 加载的url如果是自定义协议地址,则交由对应的Activity处理;
                Intent intent;
                try {
                    intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                } catch (URISyntaxException e) {
                    Log.e(tag, StringUtil.builder("URISyntaxException: ").append(e.getLocalizedMessage()).toString());
                    // A URL that cannot be parsed returns false, so the WebView handles it itself.
                    return false;
                }
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                // Clearing component and selector makes the system pick the target from the
                // intent's action, data and categories, not from a class named in the link.
                intent.setComponent(null);
                intent.setSelector(null);
                // 执行该intent
                try {
                    startActivity(intent);
                    return true;
                } catch (ActivityNotFoundException e) {
                    Log.e(tag, StringUtil.builder("ActivityNotFoundException: ").append(e.getLocalizedMessage()).toString());
                    // If no installed app handles the scheme, false leaves the URL to the WebView.
                    return false;
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Only titles that start with "http:" are replaced by the placeholder; any other
                // title, an https address included, is shown as it is.
                if (!title.startsWith("http:")) {
                    mTitle.setText(title);
                } else {
                    mTitle.setText(R.string.web_preview);
                }
            }
        });
        // url is null when the launch carried no extra, which falls to the default URL at the end.
        if (url != null) {
            if (url.equals(AppConstants.Urls.DEFAULT_URL)) {
                UserInfoEntity userInfoEntity = UserInfoCache.loadUserInfo();
                if (userInfoEntity != null) {
                    Log.i(tag, StringUtil.builder("userinfo:").append(userInfoEntity.toString()).toString());
                    // Each value is URL-encoded (UTF-8), as a form body needs, so an & or = in a
                    // nickname stays part of it.
                    String postData = "nickname=" + Uri.encode(userInfoEntity.getNickName()) + "&avatar=" + Uri.encode(userInfoEntity.getHeadUrl()) + "&openid=" + Uri.encode(userInfoEntity.getOpenId());
                    // postUrl sends the encoded fields as the body of a POST to the default URL.
                    mWebView.postUrl(url, postData.getBytes());
                } else {
                    // Without cached user info, the default page loads as a plain GET.
                    mWebView.loadUrl(url);
                }
            } else {
                mWebView.loadUrl(url);
            }
        } else {
            mWebView.loadUrl(AppConstants.Urls.DEFAULT_URL);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("EXTRA_URL");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_app_browser;
    }

}
