/*
 * Drives WeChat login end to end. tapWechatLogin starts LoginActivity, clicks its WeChat button
 * and checks that PaymentHelper now holds a LoginActivity.LoginCallback. answerAsWechat then
 * starts WXEntryActivity with a serialized SendAuth.Resp and the extras WeChat sends. The tap must
 * come first, because the callback it sets is checked before any answer goes out. Results are read
 * from UserInfoCache, the "tag_user_active" preference, the latest toast, the LoginEvents caught
 * by onLogin and whether the login screen is finishing.
 */
package com.melrodor.qsy.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.melrodor.qsy.BackendTest;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.LoginActivity;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.torlavia.nowm.base.BaseApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.common.PaymentHelper;
import app.common.data.config.AppConstants;
import app.event.LoginEvent;
import app.user.UserInfoCache;

/** WeChat login: LoginActivity asks, the test answers as the WeChat app through WXEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginTest extends BackendTest {
    /**
     * Filled by onLogin only while this test is registered on EventBus. JUnit makes a new instance
     * for each test, so each test starts with an empty list.
     */
    final List<LoginEvent> logins = new ArrayList<>();

    @Subscribe
    public void onLogin(LoginEvent event) {
        logins.add(event);
    }

    /**
     * The assertion makes the test fail at the tap, not at the answer, when the click sets no
     * login callback.
     */
    LoginActivity tapWechatLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.wechat_login).performClick();
        assertTrue(PaymentHelper.getInstance().authCallback instanceof LoginActivity.LoginCallback);
        return login;
    }

    /** What the WeChat app sends to an entry activity: the answer's bundle and the SDK's checked extras. */
    public static void answerAsWechat(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // Used twice below, so the version extra and the value passed for the checksum always
        // carry the same number.
        int sdkVersion = 638067200;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), entry)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", b.a(null, sdkVersion, "com.tencent.mm"));
        // setup() takes the entry activity through create, start and resume before it returns, so
        // callers can assert right after this call.
        Robolectric.buildActivity(entry, intent).setup();
    }

    static void answerAsWechat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        resp.state = "app_wechat_sdk";
        answerAsWechat(WXEntryActivity.class, resp);
    }

    @Test
    public void wechatAnswerLogsTheUserIn() {
        // Registered only around the tap and the answer, so logins holds just the events of this
        // login. The default EventBus is shared across tests.
        EventBus.getDefault().register(this);
        LoginActivity login = tapWechatLogin();
        answerAsWechat(BaseResp.ErrCode.ERR_OK, "wx-auth-10002");
        EventBus.getDefault().unregister(this);

        // The backend finds the user whose wechatCode is "wx-auth-10002", here user 10002, and the
        // cache must now hold that user.
        assertEquals(10002L, UserInfoCache.getInstance().getUserInfo().getUserId());
        assertTrue(UserInfoCache.getInstance().isLongTermVip());
        assertTrue(BaseApp.getPrefs().getBoolean("tag_user_active", false));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, logins.size());
        assertTrue(login.isFinishing());
        // the session is the user's
        assertEquals(10002L, api.fetchUserInfo().blockingFirst().getData().getUserId());
    }

    @Test
    public void cancelledOrUnknownAnswerLeavesTheUserLoggedOut() {
        LoginActivity login = tapWechatLogin();
        // A cancel with no code, then an ERR_OK whose code matches no backend user (the server
        // answers 401). After both, the user stays logged out and the screen stays open.
        answerAsWechat(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        answerAsWechat(BaseResp.ErrCode.ERR_OK, "wx-auth-unknown");
        assertNull(UserInfoCache.getInstance().getUserInfo());
        assertFalse(BaseApp.getPrefs().getBoolean("tag_user_active", false));
        assertFalse(login.isFinishing());
    }

    @Test
    public void cancelClosesAndAgreementLinksOpenTheBrowser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spanned tips = (Spanned) login.loginTips.getText();
        ClickableSpan[] links = tips.getSpans(0, tips.length(), ClickableSpan.class);
        // The test takes the first span as the user agreement link and the second as the privacy
        // link, as the text checks below confirm.
        assertEquals(2, links.length);
        assertEquals("《用户协议》", tips.subSequence(tips.getSpanStart(links[0]), tips.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", tips.subSequence(tips.getSpanStart(links[1]), tips.getSpanEnd(links[1])).toString());
        links[0].onClick(login.loginTips);
        // getNextStartedActivity removes the intent it returns, so the later call gets the one the
        // privacy link started.
        Intent agreement = shadowOf(login).getNextStartedActivity();
        assertEquals(InAppBrowserActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(AppConstants.AgreementType.AGREEMENT, agreement.getStringExtra("EXTRA_URL"));
        links[1].onClick(login.loginTips);
        assertEquals(AppConstants.AgreementType.PRIVACY, shadowOf(login).getNextStartedActivity().getStringExtra("EXTRA_URL"));

        login.findViewById(R.id.login_cancel).performClick();
        assertTrue(login.isFinishing());
    }
}
