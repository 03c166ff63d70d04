/*
 * Receives the VIP goods list for BatchParseItemActivity and shows the join-VIP popup. A non-empty
 * list replaces vipPackages. The packages are then sorted by duration, longest first, and
 * showJoinVipPopup is called.
 */
package app.video.parse;

import android.util.Log;

import com.torlavia.nowm.api.bean.VipGoodResp;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.wm.BatchParseItemActivity;
import app.util.StringUtil;

import java.util.Collections;
import io.reactivex.observers.DisposableObserver;

public class VipGoodsObserver extends DisposableObserver {
    private final BatchParseItemActivity activity;

    public VipGoodsObserver(BatchParseItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        Log.e(activity.tag, StringUtil.builder("onError: ").append(throwable.getMessage()).toString());
    }

    @Override
    public void onComplete() {
        Log.i(activity.tag, "onComplete");
    }

    @Override
    public void onNext(Object o) {
        // The payload is read as a VipGoodResp; another payload type throws ClassCastException.
        VipGoodResp vipGoodResp = (VipGoodResp) ((BaseData) o).getData();
        // A null or empty goods list keeps the packages already held, and the popup still opens
        // with them.
        if (vipGoodResp.goods != null && vipGoodResp.goods.size() > 0) {
            activity.vipPackages.clear();
            activity.vipPackages.addAll(vipGoodResp.goods);
        }

        // The sort runs even when the list was kept, so the popup always sees the longest duration
        // first.
        Collections.sort(activity.vipPackages, new VipPackageDurationComparator(VipGoodsObserver.this));
        activity.showJoinVipPopup();
    }
}
