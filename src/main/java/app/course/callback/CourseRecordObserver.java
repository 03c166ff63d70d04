/*
 * Loads the user's purchase records into the activity's order list and shows the empty placeholder
 * when there are none. It then stops the pull-to-refresh spinner and redraws the list.
 */
package app.course.callback;

import android.util.Log;
import android.view.View;

import com.torlavia.nowm.api.bean.CourseOrder;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.course.CourseRecordActivity;

import java.util.List;

import io.reactivex.observers.DisposableObserver;

public class CourseRecordObserver extends DisposableObserver {
    public final CourseRecordActivity activity;

    public CourseRecordObserver(CourseRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        BaseData<List<CourseOrder>> baseData =
                (BaseData<List<CourseOrder>>) o;
        // The list is cleared before the null check, so a null body empties it and shows the empty
        // view.
        activity.orders.clear();
        if (baseData.getData() != null) {
            activity.orders.addAll(baseData.getData());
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
    public void onError(Throwable e) {
        Log.i(activity.tag, "onError" + e.getMessage());
        // The spinner stops on failure too, but the old orders and the empty view stay as they
        // were.
        activity.refreshLayout.finishRefresh(200);
    }

    @Override
    public void onComplete() {

    }
}
