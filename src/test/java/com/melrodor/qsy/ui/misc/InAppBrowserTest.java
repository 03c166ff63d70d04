/*
 * Exercises the in-app browser screens and the two popups through their launch helpers and
 * Robolectric's web view shadow. Each screen is built from the intent its launch helper queued,
 * which nextStarted hands to Robolectric.buildActivity. Checks read the shadow's last loaded URL,
 * call its WebChromeClient and WebViewClient by hand, or record a POST body through a custom
 * shadow. The tests cover titles, link routing, back navigation, the form posted for the default
 * page, and the taps that lead to customer service and VIP.
 */
package com.melrodor.qsy.ui.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.melrodor.qsy.BackendTest;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipActivity;
import com.torlavia.nowm.api.bean.UserInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.charset.StandardCharsets;

import app.common.AppUtils;
import app.common.data.config.AppConstants;
import app.user.UserInfoCache;

/** The in-app browsers, the customer service and the popups that lead to it or to VIP. */
@RunWith(RobolectricTestRunner.class)
public class InAppBrowserTest extends BackendTest {

    @Test
    public void browserLoadsTheLinkKeepsWebLinksAndWalksBack() {
        // launch only queues the start, and the queued intent is then built into a running
        // activity with setup().
        InAppBrowserActivity.launch(RuntimeEnvironment.getApplication(), AppConstants.AgreementType.AGREEMENT);
        InAppBrowserActivity browser = Robolectric.buildActivity(InAppBrowserActivity.class, nextStarted()).setup().get();
        ShadowWebView web = shadowOf(browser.mWebView);
        assertEquals(AppConstants.AgreementType.AGREEMENT, web.getLastLoadedUrl());

        web.getWebChromeClient().onReceivedTitle(browser.mWebView, "用户协议");
        assertEquals("用户协议", browser.mTitle.getText().toString());
        // A title equal to a URL is not shown, and the screen falls back to its generic preview
        // title.
        web.getWebChromeClient().onReceivedTitle(browser.mWebView, AppConstants.AgreementType.PRIVACY);
        assertEquals("网页预览", browser.mTitle.getText().toString());

        // An http link is handled in place: the callback returns true and the same web view loads
        // it.
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(browser.mWebView, AppConstants.AgreementType.PRIVACY));
        assertEquals(AppConstants.AgreementType.PRIVACY, web.getLastLoadedUrl());
        // another scheme goes to the app that handles it
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(browser.mWebView, "market://details?id=com.melrodor.qsy"));
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());

        // the web engine's history of the two pages (Robolectric's web view keeps none by itself)
        web.pushEntryToHistory(AppConstants.AgreementType.AGREEMENT);
        web.pushEntryToHistory(AppConstants.AgreementType.PRIVACY);
        browser.onBackPressed();
        // With two history entries, the first back goes back one page and keeps the screen open.
        // The second back has nothing left to go back to, so it finishes the screen.
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(browser.isFinishing());
        browser.onBackPressed();
        assertTrue(browser.isFinishing());
    }

    /** Robolectric's web view with the body of the last POST kept. */
    @Implements(WebView.class)
    public static class PostRecordingWebView extends ShadowWebView {
        /**
         * Static, so a test can read the body after the activity that posted it; it must be reset
         * between checks.
         */
        static String posted;

        @Implementation
        protected void postUrl(String url, byte[] postData) {
            posted = new String(postData, StandardCharsets.UTF_8);
        }
    }

    @Test
    @Config(shadows = PostRecordingWebView.class)
    public void defaultPagePostsTheCachedUserAsAnEncodedForm() {
        UserInfoCache.getInstance().saveUserInfo(AppUtils.gson.fromJson(
                "{\"userId\":10001,\"nickName\":\"小A&B=1\",\"headUrl\":\"http://x/a.png?s=1\",\"openId\":\"o+1\"}", UserInfoEntity.class));
        // The three cached fields are URL-encoded as UTF-8. "&" becomes %26, "=" %3D, ":" %3A, "/"
        // %2F, "?" %3F and "+" %2B, and the Chinese character becomes its three UTF-8 bytes.
        // userId is left out of the form.
        String form = "nickname=%E5%B0%8FA%26B%3D1&avatar=http%3A%2F%2Fx%2Fa.png%3Fs%3D1&openid=o%2B1";
        InAppBrowserActivity.launch(RuntimeEnvironment.getApplication(), AppConstants.Urls.DEFAULT_URL);
        Robolectric.buildActivity(InAppBrowserActivity.class, nextStarted()).setup();
        assertEquals(form, PostRecordingWebView.posted);
        // Cleared so that the next assertion proves the customer-service browser posted on its
        // own.
        PostRecordingWebView.posted = null;
        InAppBrowserWithCustomerServiceActivity.launch(RuntimeEnvironment.getApplication(), AppConstants.Urls.DEFAULT_URL);
        Robolectric.buildActivity(InAppBrowserWithCustomerServiceActivity.class, nextStarted()).setup();
        assertEquals(form, PostRecordingWebView.posted);
    }

    @Test
    public void guideBrowserOpensTheCustomerService() {
        InAppBrowserWithCustomerServiceActivity.launch(RuntimeEnvironment.getApplication(), AppConstants.Urls.DEFAULT_URL);
        InAppBrowserWithCustomerServiceActivity browser = Robolectric.buildActivity(InAppBrowserWithCustomerServiceActivity.class, nextStarted()).setup().get();
        assertEquals(AppConstants.Urls.DEFAULT_URL, shadowOf(browser.mWebView).getLastLoadedUrl());
        browser.findViewById(R.id.customer_service).performClick();
        Intent service = nextStarted();
        assertEquals(CustomerServiceActivity.class.getName(), service.getComponent().getClassName());
        // The customer service screen is expected to finish straight after setup.
        assertTrue(Robolectric.buildActivity(CustomerServiceActivity.class, service).setup().get().isFinishing());
        // Runs the main looper's queued work before the next tap on the browser.
        shadowOf(Looper.getMainLooper()).idle();
        browser.findViewById(R.id.back).performClick();
        assertTrue(browser.isFinishing());
    }

    @Test
    public void popupsLeadToTheCustomerServiceAndToVip() {
        // Built with no intent, only to give the popups a host activity.
        InAppBrowserActivity host = Robolectric.buildActivity(InAppBrowserActivity.class).setup().get();
        new CSPopup(host).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.cs_action).performClick();
        assertEquals(CustomerServiceActivity.class.getName(), nextStartedClass());
        new VIPPopup(host).show();
        ShadowDialog.getLatestDialog().findViewById(R.id.vip_action).performClick();
        assertEquals(JoinVipActivity.class.getName(), nextStartedClass());
        // The VIP action is expected to dismiss its popup as well as start the VIP screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
