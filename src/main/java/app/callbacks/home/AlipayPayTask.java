/*
 * Performs one Alipay payment as a Runnable: run passes the prepaid order's payUrl to
 * PayTask.payV2, wraps the returned result map in an AliPayResult and posts it to the activity's
 * paymentHandler.
 */
package app.callbacks.home;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.torlavia.nowm.api.bean.AliPayResult;
import com.torlavia.nowm.api.bean.PrepayEntityAli;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.home.JoinVipActivity;

import java.util.Map;

public class AlipayPayTask implements Runnable {

    private final BaseData data;

    private final JoinVipActivity.AliPrepayCallback host;

    public AlipayPayTask(JoinVipActivity.AliPrepayCallback host, BaseData data){
        this.host = host;
        this.data = data;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(host.activity);
        // The cast assumes data holds a PrepayEntityAli; payV2 returns only once the payment flow
        // ends.
        Map<String, String> result = alipay.payV2(((PrepayEntityAli)data.getData()).payUrl, true);
        Message msg = new Message();
        // The handler receives the result as msg.obj under what 100.
        msg.what = 100;
        msg.obj = new AliPayResult(result);
        host.activity.paymentHandler.sendMessage(msg);
    }
}
