/*
 * Receives the prepay answer for an order and starts payment through the shared PaymentHelper. It
 * passes the prepay id and partner id taken from the answer.
 */
package app.course.callback;

import android.util.Log;

import com.torlavia.nowm.api.bean.PrepayEntity;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.course.OrderConfirmFragment;

import app.common.PaymentHelper;
import io.reactivex.observers.DisposableObserver;

public class OrderConfirmPrepayObserver extends DisposableObserver {
    public final OrderConfirmFragment fragment;

    public OrderConfirmPrepayObserver(OrderConfirmFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        BaseData<PrepayEntity> baseData = (BaseData<PrepayEntity>) o;
        Log.i(fragment.tag, "prepayVipPackage" + baseData.toString());
        // Needs a non-null body, since both ids are read from getData() directly.
        PaymentHelper.getInstance().pay(baseData.getData().prepayId, baseData.getData().partnerId);
    }

    @Override
    public void onError(Throwable e) {
        // Failures are only logged, and no payment starts.
        Log.i(fragment.tag, "onError" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }

}
