/*
 * Hosts VIPProfileFragment and reads its fields directly to check the membership card, the package
 * grid and the pay button for a guest, a non-member and a lifetime member. Buying creates an order
 * that the test then pays through the server. The QQ icon copies the service number to the
 * clipboard and toasts it.
 */
package com.melrodor.qsy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.melrodor.qsy.BackendTest;
import com.melrodor.qsy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** VIPProfileFragment (no screen of the app shows it) in a host activity. */
@RunWith(RobolectricTestRunner.class)
public class VIPProfileFragmentTest extends BackendTest {

    @Test
    public void guestGetsTheGuestCardAndBuyingAsksForLogin() {
        ActivityController<FragmentHostActivity> controller = FragmentHostActivity.host(VIPProfileFragment.class);
        VIPProfileFragment vip = controller.get().fragment();
        // The card image is identified by the resource id that Robolectric's shadow recorded when
        // the drawable was created.
        assertEquals(R.mipmap.vip_card_guest, shadowOf(vip.profileCard.getDrawable()).getCreatedFromResId());
        // Paying as a guest routes to login instead of creating an order.
        vip.vipPayNow.performClick();
        assertEquals(LoginActivity.class.getName(), nextStartedClass());
        controller.destroy();
    }

    @Test
    public void goodsGridAndBuyPrepaysTheChosenPackageUnpaid() {
        logIn("wx-auth-10001");
        ActivityController<FragmentHostActivity> controller = FragmentHostActivity.host(VIPProfileFragment.class);
        VIPProfileFragment vip = controller.get().fragment();
        // The grid holds three packages, longest first: index 0 is 365 days and index 2 is 30
        // days.
        assertEquals(3, vip.vipPackageAdapter.getItemCount());
        assertEquals(365, vip.vipPackages.get(0).duration);
        assertEquals(30, vip.vipPackages.get(2).duration);
        // Idles so the RecyclerView has laid out its children before one is clicked. Clicking
        // child 2 moves selectedIndex to 2.
        shadowOf(Looper.getMainLooper()).idle();
        vip.rvVipPay.getChildAt(2).performClick();
        assertEquals(2, vip.selectedIndex);

        vip.vipPayNow.performClick();
        // Paying leaves the user non-VIP until the order is marked paid.
        assertEquals(0, api.fetchUserInfo().blockingFirst().getData().getVip());
        // the test pays the order: 30 days, the chosen package
        assertTrue(server.markPaid("QSY1001"));
        long daysLeft = (api.fetchUserInfo().blockingFirst().getData().getVipExpireDate() - System.currentTimeMillis() / 1000) / 86400;
        // A delta of 1 lets the truncated day count come out as 29. That happens because a few
        // seconds have passed since paying, so 29.99 days truncates down.
        assertEquals(30, daysLeft, 1);
        controller.destroy();
    }

    @Test
    public void membershipStatesAndQqCopy() {
        // Account 10002 is a lifetime member. It shows the member card, the on-group, the lifetime
        // label with end date 2099-12-31, and no pay button.
        logIn("wx-auth-10002");
        ActivityController<FragmentHostActivity> controller = FragmentHostActivity.host(VIPProfileFragment.class);
        VIPProfileFragment vip = controller.get().fragment();
        assertEquals("阿青", vip.userNick.getText().toString());
        assertEquals(R.mipmap.vip_card_member, shadowOf(vip.profileCard.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, vip.profileGroupOn.getVisibility());
        assertEquals("永久会员", vip.vipDaysLeft.getText().toString());
        assertEquals("2099-12-31", vip.vipEndDate.getText().toString());
        assertEquals(View.GONE, vip.vipPayNow.getVisibility());

        // Tapping the QQ icon copies the bare number and toasts the number with its label.
        controller.get().findViewById(R.id.img_qq_left).performClick();
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("123456789", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("客服QQ:123456789已复制到粘贴板", ShadowToast.getTextOfLatestToast());
        controller.destroy();
    }
}
