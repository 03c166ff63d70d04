/*
 * Checks the VIP purchase screen against the test backend: after login it lists packages longest
 * first along with a join popup. A pay click creates an order, which the test marks paid on the
 * server before replaying the payment answer. Only a successful WeChat or Alipay answer makes the
 * cached user VIP; a cancelled or unpaid answer leaves them as they were. A last test rewrites the
 * backend's data file so that no goods are offered.
 */
package com.melrodor.qsy.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melrodor.qsy.BackendTest;
import com.melrodor.qsy.R;
import com.melrodor.qsy.wxapi.WXPayEntryActivity;
import com.melrodor.qsy.wxapi.WechatLoginTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.torlavia.nowm.api.bean.AliPayResult;
import com.torlavia.nowm.api.bean.VipPackageEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;

import app.user.UserInfoCache;
import backend.BackendServer;

/** JoinVipActivity: the goods, the package choice and both ways to pay. */
@RunWith(RobolectricTestRunner.class)
public class JoinVipActivityTest extends BackendTest {

    JoinVipActivity open() {
        return Robolectric.buildActivity(JoinVipActivity.class).setup().get();
    }

    @Test
    public void goodsLongestFirstWithTheJoinPopup() {
        logIn("wx-auth-10001");
        JoinVipActivity join = open();
        assertEquals("万能视频去水印会员", join.mTitle.getText().toString());
        // Durations 36500, 365 and 30 arrive in descending order, so index 0 is the longest
        // package.
        assertEquals(36500, join.vipPackages.get(0).duration);
        assertEquals(365, join.vipPackages.get(1).duration);
        assertEquals(30, join.vipPackages.get(2).duration);
        JoinVipPopup popup = (JoinVipPopup) ShadowDialog.getLatestDialog();
        assertEquals("批量解析特权", popup.vipLabel.getText().toString());
        assertEquals("128", popup.vipPrice.getText().toString());

        RecyclerView packages = join.findViewById(R.id.rv_vip_pay);
        // Runs pending main-looper work so the list has laid out its rows before getChildAt is
        // used.
        shadowOf(Looper.getMainLooper()).idle();
        packages.getChildAt(1).performClick();
        assertEquals(1, join.selectedIndex);
        assertEquals("年度会员", ((TextView) packages.getChildAt(1).findViewById(R.id.tv_vip_period)).getText().toString());
    }

    @Test
    public void wechatPayAnswerMakesTheUserVipOnlyWhenPaid() {
        logIn("wx-auth-10001");
        JoinVipActivity join = open();
        join.selectedIndex = 1;
        join.findViewById(R.id.vip_pay_now).performClick();
        assertFalse(join.isFinishing());
        // The pay click alone changes nothing on the server: the user is still not VIP there.
        assertEquals(0, api.fetchUserInfo().blockingFirst().getData().getVip());
        // The test plays WeChat: the order is paid; a cancelled answer changes nothing here
        assertTrue(server.markPaid("QSY1001"));
        PayResp answer = new PayResp();
        answer.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WechatLoginTest.answerAsWechat(WXPayEntryActivity.class, answer);
        // The order is already paid on the server, yet a cancelled answer leaves the cached user
        // without VIP.
        assertFalse(UserInfoCache.getInstance().isVipActive());
        answer.errCode = BaseResp.ErrCode.ERR_OK;
        WechatLoginTest.answerAsWechat(WXPayEntryActivity.class, answer);
        // QsyApp fetched the user again on PaySuccessEvent
        assertTrue(UserInfoCache.getInstance().isVipActive());
    }

    @Test
    public void alipayAnswersUnpaidWithTheFailureToast() throws Exception {
        logIn("wx-auth-10001");
        JoinVipActivity join = open();
        join.rgPay.check(R.id.rb_pay_alipay);
        join.findViewById(R.id.vip_pay_now).performClick();
        settle(400);
        // After settle(400), with the order never marked paid, the screen stays open with the
        // failure toast and the cached user keeps vip 0.
        assertEquals("支付失败，请重新支付。", ShadowToast.getTextOfLatestToast());
        assertFalse(join.isFinishing());
        assertEquals(0, UserInfoCache.getInstance().getUserInfo().getVip());
    }

    @Test
    public void paidAlipayOrderRefreshesTheUserThroughTheApp() {
        logIn("wx-auth-10001");
        JoinVipActivity join = open();
        join.rgPay.check(R.id.rb_pay_alipay);
        join.findViewById(R.id.vip_pay_now).performClick();
        // The test plays Alipay: the order is paid and its answer reaches the payment handler.
        assertTrue(server.markPaid("QSY1001"));
        // The handler is called directly on the test thread with message what 100 and an
        // AliPayResult built from a single resultStatus entry.
        Message msg = join.paymentHandler.obtainMessage(100, new AliPayResult(Collections.singletonMap("resultStatus", "9000")));
        join.paymentHandler.handleMessage(msg);
        assertEquals("恭喜您成为VIP会员", ShadowToast.getTextOfLatestToast());
        // A success answer shows the VIP toast and finishes the screen.
        assertTrue(join.isFinishing());
        // QsyApp fetched the user again on PaySuccessEvent
        assertTrue(UserInfoCache.getInstance().isLongTermVip());
    }

    @Test
    public void emptyGoodsShowNoPackageAndNoPopup() throws Exception {
        // Reads the backend's data file as JSON and removes the first element equal to 2 from each
        // vipGoods entry's offers array; the changed copy goes to a temp file deleted on JVM exit.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(new File(BackendServer.DATA_FILE).toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement good : data.getAsJsonArray("vipGoods")) {
            good.getAsJsonObject().getAsJsonArray("offers").remove(JsonParser.parseString("2"));
        }
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // A second server is started over that file, and its baseUrl() is set as qsy.api.base
        // before the screen opens.
        BackendServer noGoods = new BackendServer(0, file).start();
        System.setProperty("qsy.api.base", noGoods.baseUrl());

        JoinVipActivity join = open();
        // The server stops right after setup, so all that is asserted below must already have
        // loaded during open().
        noGoods.stop();
        assertTrue(join.vipPackages.isEmpty());
        // With no packages, no dialog is shown at all.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(0, join.adapter.getItemCount());
    }
}
