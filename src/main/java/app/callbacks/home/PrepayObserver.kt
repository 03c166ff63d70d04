/*
 * Receives the prepay response for a VIP package and passes its prepayId and partnerId to the
 * PaymentHelper singleton to start the payment. Errors are only logged and completion does
 * nothing, so a failed request shows the user no result.
 */
package app.callbacks.home

import android.util.Log
import app.common.PaymentHelper
import com.torlavia.nowm.api.bean.PrepayEntity
import com.torlavia.nowm.base.mvp.BaseData
import com.melrodor.qsy.ui.home.ProfileFragment
import io.reactivex.observers.DisposableObserver

class PrepayObserver(val fragment: ProfileFragment) : DisposableObserver<BaseData<PrepayEntity>>() {

    override fun onError(e: Throwable) {
        Log.i(fragment.TAG, "onError" + e.message)
    }

    override fun onComplete() {
    }

    override fun onNext(t: BaseData<PrepayEntity>) {

        Log.i(fragment.TAG, "prepayVipPackage" + t)
        val data = t.data as PrepayEntity?
        val paymentHelper = PaymentHelper.getInstance()
        paymentHelper.pay(data!!.prepayId, data.partnerId)

    }

}
