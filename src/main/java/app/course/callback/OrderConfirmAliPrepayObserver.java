/*
 * Receives the Alipay prepay answer for an order and starts a new thread running an
 * AliPayRunnable. That runnable pays with the answer and posts the result to the fragment's
 * handler.
 */
package app.course.callback;

import android.util.Log;

import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.course.OrderConfirmFragment;

import io.reactivex.observers.DisposableObserver;

public class OrderConfirmAliPrepayObserver extends DisposableObserver {
    public final OrderConfirmFragment fragment;

    public OrderConfirmAliPrepayObserver(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        BaseData baseData = (BaseData) o;
        Log.i(fragment.tag, "prepayVipPackage" + baseData.toString());
        // Passing this observer gives the runnable the fragment, for its activity and its handler.
        AliPayRunnable payRunnable = new AliPayRunnable(this, baseData);
        //开启新线程来获得PayResult
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void onError(Throwable e) {
        // On failure no payment thread starts.
        Log.i(fragment.tag, "onError" + e.getMessage());
    }

    @Override
    public void onComplete() {


    }
}
