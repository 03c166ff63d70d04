/*
 * Fills the detail fragment's recommended-course list from a list answer and redraws its adapter;
 * failures are only logged.
 */
package app.course.callback;

import android.util.Log;

import com.torlavia.nowm.api.bean.ListCourse;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.course.CourseDetailFragment;

import io.reactivex.observers.DisposableObserver;

public class CourseDetailRecommendObserver extends DisposableObserver {
    public final CourseDetailFragment fragment;

    public CourseDetailRecommendObserver(CourseDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNext(Object o) {
        BaseData<ListCourse> baseData = (BaseData<ListCourse>) o;
        if (baseData.getData() != null && baseData.getData().courses != null) {
            Log.i(fragment.tag, "onNext:" + baseData.getData().courses.toString());
            // The list is replaced only when the answer carries courses; a null body keeps the
            // earlier recommendations.
            fragment.recommendCourses.clear();
            fragment.recommendCourses.addAll(baseData.getData().courses);
        }
        // Runs on every answer, even when the list did not change.
        fragment.recommendAdapter.notifyDataSetChanged();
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
