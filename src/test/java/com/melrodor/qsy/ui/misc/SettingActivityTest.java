/*
 * Opens SettingActivity against the backend test support and checks what each of its five rows
 * starts, plus the about and feedback screens. Rows 0 to 4 are about, feedback, agreement, privacy
 * and logout. The logout test also subscribes this test to the EventBus to count LogoutEvents. It
 * uses CourseRecordActivity's order count to show that the session ends with the logout.
 */
package com.melrodor.qsy.ui.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.qsy.BackendTest;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.course.CourseRecordActivity;
import com.melrodor.qsy.ui.home.LoginActivity;
import com.torlavia.nowm.base.BaseApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.data.config.AppConstants;
import app.event.LogoutEvent;
import app.user.UserInfoCache;

/** SettingActivity's rows, and the about and feedback screens they open. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest extends BackendTest {
    /**
     * Filled only while the test is registered on the default EventBus.
     */
    final List<LogoutEvent> logouts = new ArrayList<>();

    @Subscribe
    public void onLogout(LogoutEvent event) {
        logouts.add(event);
    }

    SettingActivity open() {
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Idles the main looper, so work posted during setup has run before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        return setting;
    }

    /**
     * row is a child index, which matches the row position only because all five rows are laid
     * out; the helper returns the next started intent.
     */
    static Intent tapRow(SettingActivity setting, int row) {
        ((RecyclerView) setting.findViewById(R.id.rv_settings)).getChildAt(row).performClick();
        return nextStarted();
    }

    @Test
    public void rowsOpenAboutAgreementAndPrivacy() {
        SettingActivity setting = open();
        assertEquals("设置", ((TextView) setting.findViewById(R.id.page_title)).getText().toString());
        assertEquals(5, ((RecyclerView) setting.findViewById(R.id.rv_settings)).getChildCount());
        assertEquals(AboutActivity.class.getName(), tapRow(setting, 0).getComponent().getClassName());
        assertEquals(AppConstants.AgreementType.AGREEMENT, tapRow(setting, 2).getStringExtra("EXTRA_URL"));
        assertEquals(AppConstants.AgreementType.PRIVACY, tapRow(setting, 3).getStringExtra("EXTRA_URL"));
        setting.findViewById(R.id.page_back).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void feedbackAsksAGuestToLogInFirst() {
        SettingActivity setting = open();
        // The same row leads to login for a guest and to feedback once the user is logged in.
        assertEquals(LoginActivity.class.getName(), tapRow(setting, 1).getComponent().getClassName());
        logIn("wx-auth-10001");
        assertEquals(FeedbackActivity.class.getName(), tapRow(setting, 1).getComponent().getClassName());
    }

    @Test
    public void logoutClearsTheUserAfterConfirming() {
        SettingActivity setting = open();
        // For a guest, logout only shows a toast and opens no confirm dialog.
        tapRow(setting, 4);
        assertEquals("您已退出登录", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        logIn("wx-auth-10002");
        // A logged-in user's course records hold one order from the backend.
        assertEquals(1, courseOrders());
        // Registered only around the confirm tap, so exactly one LogoutEvent is expected.
        EventBus.getDefault().register(this);
        tapRow(setting, 4);
        ShadowDialog.getLatestDialog().findViewById(R.id.logout_confirm).performClick();
        EventBus.getDefault().unregister(this);
        // Both the in-memory user and the stored user are cleared.
        assertNull(UserInfoCache.getInstance().userInfo);
        assertNull(UserInfoCache.loadUserInfo());
        assertEquals("已退出登录", ShadowToast.getTextOfLatestToast());
        assertEquals(1, logouts.size());
        assertTrue(setting.isFinishing());
        // the session ended with the logout: 我的课程 is a guest's until the next login
        assertEquals(0, courseOrders());
        logIn("wx-auth-10002");
        assertEquals(1, courseOrders());
    }

    static int courseOrders() {
        // Each call opens a fresh screen, so the count reflects the session at that moment.
        CourseRecordActivity records = Robolectric.buildActivity(CourseRecordActivity.class).setup().get();
        // the refresh starts after its animation
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return records.orders.size();
    }

    @Test
    public void aboutShowsTitleAndVersion() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.page_title)).getText().toString());
        TextView version = about.findViewById(R.id.app_version);
        assertEquals("Version: 1.0", version.getText().toString());
        // The tap on the version is checked only through the log, for the payment entry it must
        // not write.
        version.performClick();
        // a released app reports no made-up payment
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("__finish_payment")));
        about.findViewById(R.id.logo_image).performClick();
        // Tapping the logo keeps the screen open.
        assertFalse(about.isFinishing());
        about.findViewById(R.id.page_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void feedbackPageHasTitleAndBack() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("意见反馈", feedback.mTitle.getText().toString());
        assertEquals(AppConstants.Urls.FEEDBACK_URL, shadowOf(feedback.mWebView).getLastLoadedUrl());
        feedback.findViewById(R.id.back).performClick();
        assertTrue(feedback.isFinishing());
    }
}
