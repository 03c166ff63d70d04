/*
 * Starts a payment from a prepay response for BatchParseItemActivity. The response payload is read
 * as a PrepayEntity, and its prepayId and partnerId go to PaymentHelper's shared instance. Every
 * delivered item is treated as a prepay order. Errors are only logged.
 */
package app.video.parse;

import android.util.Log;

import com.torlavia.nowm.api.bean.PrepayEntity;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.wm.BatchParseItemActivity;
import app.common.PaymentHelper;
import app.util.StringUtil;
import io.reactivex.observers.DisposableObserver;

public class PrepayObserver extends DisposableObserver {
    private final BatchParseItemActivity activity;

    public PrepayObserver(BatchParseItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.i(activity.tag, StringUtil.builder("onError").append(throwable.getMessage()).toString());

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(Object o) {
        BaseData data = (BaseData) o;
        Log.i(activity.tag, StringUtil.builder("prepayVipPackage").append(data.toString()).toString());
        // getData is assumed to hold a PrepayEntity; another payload type throws
        // ClassCastException.
        PrepayEntity prepayEntity = (PrepayEntity) data.getData();
        PaymentHelper.getInstance().pay(prepayEntity.prepayId, prepayEntity.partnerId);
    }
}
