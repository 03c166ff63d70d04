/*
 * Runs an Alipay payment off the main thread. It builds a PayTask on the owning fragment's
 * activity and passes it the pay string from the prepay answer. It then hands the result map to
 * that fragment's handler as a message.
 */
package app.course.callback;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.torlavia.nowm.api.bean.AliPayResult;
import com.torlavia.nowm.api.bean.PrepayEntityAli;
import com.torlavia.nowm.base.mvp.BaseData;

import java.util.Map;

/**
 * 阿里支付线程
 */
public class AliPayRunnable implements Runnable {

    public final OrderConfirmAliPrepayObserver owner;
    public final BaseData data;

    public AliPayRunnable(OrderConfirmAliPrepayObserver owner, BaseData baseData) {
        this.owner = owner;
        this.data = baseData;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(owner.fragment.getActivity());
        // payV2 blocks until the payment flow ends, which is why this runs on its own thread. The
        // cast requires the answer's data to be a PrepayEntityAli.
        Map<String, String> result = alipay.payV2(((PrepayEntityAli) data.getData()).payUrl, true);
        Message payMsg = new Message();
        // The fragment's handler receives the wrapped result under the code 100.
        payMsg.what = 100;
        payMsg.obj = new AliPayResult(result);
        owner.fragment.payHandler.sendMessage(payMsg);
    }
}
