/*
 * Fills the order-complete fragment's course list from a list answer and redraws its adapter. A
 * null body keeps the previous items, and failures are only logged.
 */
package app.course.callback;

import android.util.Log;

import com.torlavia.nowm.api.bean.ListCourse;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.course.OrderCompleteFragment;

import io.reactivex.observers.DisposableObserver;

public class OrderCompleteObserver extends DisposableObserver {
    public final OrderCompleteFragment fragment;

    public OrderCompleteObserver(OrderCompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        BaseData<ListCourse> baseData = (BaseData<ListCourse>) o;
        if (baseData.getData() != null && baseData.getData().courses != null) {
            Log.i(fragment.tag, "onNext:" + baseData.getData().courses.toString());
            // The list is replaced rather than appended to, so each answer shows only its own
            // courses.
            fragment.courses.clear();
            fragment.courses.addAll(baseData.getData().courses);
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        Log.e(fragment.tag, "onError: " + e.getMessage());
    }

    @Override
    public void onComplete() {
        Log.i(fragment.tag, "onComplete");
    }
}
