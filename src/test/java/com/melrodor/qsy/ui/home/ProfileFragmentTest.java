/*
 * Drives the profile tab inside FragmentHostActivity and checks which screen each tap starts: as a
 * guest, as three kinds of logged-in user, and from the menu list. The helpers click a view by id
 * and then read the next started activity through BackendTest's nextStarted or nextStartedClass,
 * so each tap is followed by one read of the started-activity queue. The header test switches
 * accounts with logIn and then posts UserInfoRefreshedEvent over EventBus. The host is not
 * rebuilt, so the header must redraw from that event. The purchase test calls onConfirm directly
 * and then settles the order on the server itself.
 */
package com.melrodor.qsy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrodor.qsy.BackendTest;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.asset.AssetRecordActivity;
import com.melrodor.qsy.ui.course.CourseRecordActivity;
import com.melrodor.qsy.ui.misc.CustomerServiceActivity;
import com.melrodor.qsy.ui.misc.SettingActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.main.data.event.UserInfoRefreshedEvent;

/** ProfileFragment, MainActivity's fifth tab, in a host activity. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends BackendTest {

    /**
     * Reads a TextView's current text by id. The cast throws ClassCastException if the id names
     * another kind of view.
     */
    static String text(FragmentHostActivity host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the view and returns only the class name of the activity it started. That suits taps
     * that start an explicit component; chooser intents have no component and go through nextOf
     * instead.
     */
    static String tap(FragmentHostActivity host, int id) {
        host.findViewById(id).performClick();
        return nextStartedClass();
    }

    @Test
    public void guestSeesTheLoginPromptAndHeaderTapsAskForLogin() {
        ActivityController<FragmentHostActivity> controller = FragmentHostActivity.host(ProfileFragment.class);
        FragmentHostActivity host = controller.get();
        // A guest gets the login prompt as the join label.
        assertEquals("立刻登录", text(host, R.id.profile_vip_join));
        // Both the menu row and the card send a guest to LoginActivity.
        assertEquals(LoginActivity.class.getName(), tap(host, R.id.menu_layout));
        assertEquals(LoginActivity.class.getName(), tap(host, R.id.card_layout));
        // The course and asset record entries open their screens for a guest with no login step.
        assertEquals(CourseRecordActivity.class.getName(), tap(host, R.id.info_layout));
        assertEquals(AssetRecordActivity.class.getName(), tap(host, R.id.header_layout));
        controller.destroy();
    }

    @Test
    public void headerFollowsTheCachedUser() {
        ActivityController<FragmentHostActivity> controller = FragmentHostActivity.host(ProfileFragment.class);
        FragmentHostActivity host = controller.get();

        // Account 10001 has no VIP, so the label offers to open membership.
        logIn("wx-auth-10001");
        EventBus.getDefault().post(new UserInfoRefreshedEvent());
        assertEquals("小鹿", text(host, R.id.profile_user_nick));
        assertEquals("立刻开通", text(host, R.id.profile_vip_join));
        assertEquals(JoinVipActivity.class.getName(), tap(host, R.id.menu_layout));
        host.findViewById(R.id.card_layout).performClick();
        // The whole intent is read here, not just its class, to check the guide-type extra. The
        // default of -1 tells a missing extra apart from the expected 0.
        Intent join = nextStarted();
        assertEquals(JoinVipActivity.class.getName(), join.getComponent().getClassName());
        assertEquals(0, join.getIntExtra("EXTRA_GUIDE_TYPE", -1));

        // Account 10003 gets the renewal label and a dated expiry line, and the menu row still
        // leads to JoinVipActivity.
        logIn("wx-auth-10003");
        EventBus.getDefault().post(new UserInfoRefreshedEvent());
        assertEquals("立即续费", text(host, R.id.profile_vip_join));
        assertEquals("VIP将于2020-09-13过期", text(host, R.id.profile_vip_expire));
        assertEquals(JoinVipActivity.class.getName(), tap(host, R.id.menu_layout));

        // Account 10002 is a lifetime member, so both header taps share the app through a chooser
        // instead of opening JoinVipActivity.
        logIn("wx-auth-10002");
        EventBus.getDefault().post(new UserInfoRefreshedEvent());
        assertEquals("阿青", text(host, R.id.profile_user_nick));
        assertEquals("分享好友", text(host, R.id.profile_vip_join));
        assertEquals("永久VIP会员无限制保存素材", text(host, R.id.profile_vip_expire));
        assertEquals(Intent.ACTION_CHOOSER, nextOf(host, R.id.menu_layout).getAction());
        assertEquals(Intent.ACTION_CHOOSER, nextOf(host, R.id.card_layout).getAction());
        controller.destroy();
    }

    /**
     * Like tap, but returns the whole intent. This is needed where the started intent is a
     * chooser, which has an action and no component.
     */
    static Intent nextOf(FragmentHostActivity host, int id) {
        host.findViewById(id).performClick();
        return nextStarted();
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        ActivityController<FragmentHostActivity> controller = FragmentHostActivity.host(ProfileFragment.class);
        FragmentHostActivity host = controller.get();
        RecyclerView menu = host.findViewById(R.id.rv_profile_menu);
        // Runs pending main-looper work so the RecyclerView lays out its rows before they are
        // counted or clicked.
        shadowOf(Looper.getMainLooper()).idle();
        // There are five rows, in this order: VIP, share, customer service, rating in the market,
        // and settings. Here a guest's VIP row opens JoinVipActivity directly.
        assertEquals(5, menu.getChildCount());
        assertEquals("人工客服", ((TextView) menu.getChildAt(2).findViewById(R.id.profile_menu_title)).getText().toString());

        menu.getChildAt(0).performClick();
        assertEquals(JoinVipActivity.class.getName(), nextStartedClass());
        menu.getChildAt(1).performClick();
        assertEquals(Intent.ACTION_CHOOSER, nextStarted().getAction());
        menu.getChildAt(2).performClick();
        assertEquals(CustomerServiceActivity.class.getName(), nextStartedClass());
        menu.getChildAt(3).performClick();
        // The rating row first shows a dialog. Only its confirm button starts the market VIEW
        // intent for the app's own package.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        Intent market = nextStarted();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.melrodor.qsy", market.getDataString());
        menu.getChildAt(4).performClick();
        assertEquals(SettingActivity.class.getName(), nextStartedClass());
        controller.destroy();
    }

    @Test
    public void quickPurchasePrepaysTheLongestPackageAndStaysUnpaid() {
        // The user is logged in before hosting, so the fragment is created with a user already
        // cached.
        logIn("wx-auth-10001");
        ActivityController<FragmentHostActivity> controller = FragmentHostActivity.host(ProfileFragment.class);
        ProfileFragment profile = controller.get().fragment();
        profile.onConfirm();
        // Straight after confirming, the user is still not VIP: the order exists but is not paid.
        assertEquals(0, api.fetchUserInfo().blockingFirst().getData().getVip());
        // The test plays the payment: the order exists and was unpaid; it is the lifetime package.
        assertTrue(server.markPaid("QSY1001"));
        // The expiry is in Unix seconds, so whole days left = (expire − now in seconds) / 86400. A
        // lifetime package gives well over 3000 days, which is about eight years.
        long daysLeft = (api.fetchUserInfo().blockingFirst().getData().getVipExpireDate() - System.currentTimeMillis() / 1000) / 86400;
        assertTrue(daysLeft > 3000);
        // A second order number cannot be paid, which shows the single confirm placed one order.
        assertFalse(server.markPaid("QSY1002"));
        controller.destroy();
    }
}
