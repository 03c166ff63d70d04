/*
 * Subscriber for the course-order list request. Each success replaces the activity's order list
 * with the response, shows the empty view when the list ends up with no entries, stops the refresh
 * indicator after 200 ms and redraws the order adapter.
 */
package app.ui.asset;

import android.util.Log;
import android.view.View;

import com.torlavia.nowm.api.bean.CourseOrder;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.asset.AssetRecordActivity;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class AssetRecordObserver extends DisposableObserver {
    public final AssetRecordActivity activity;

    public AssetRecordObserver(AssetRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable e) {
        // The refresh indicator is stopped on error too; the list and empty view stay as they were.
        Log.i(this.activity.tag, "onError" + e.getMessage());
        activity.refreshLayout.finishRefresh(200);
    }

    @Override
    public void onNext(Object model) {
        BaseData<List<CourseOrder>> data = (BaseData<List<CourseOrder>>) model;
        // The list is cleared first, so a null payload shows an empty list with the empty view
        // visible, not the old orders.
        activity.orders.clear();
        if (data.getData() != null) {
            activity.orders.addAll(data.getData());
        }

        if (activity.orders.size() > 0) {
            activity.courseEmpty.setVisibility(View.GONE);
        } else {
            activity.courseEmpty.setVisibility(View.VISIBLE);
        }

        activity.refreshLayout.finishRefresh(200);
        activity.orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onComplete() {

    }
}
