/*
 * Takes the loaded course for the detail screen, stores it on the activity, and sets up the
 * activity's three tab fragments in one container. Each fragment gets the same argument bundle
 * carrying the course before it is added. A last transaction shows the detail tab and hides the
 * other two. A null course leaves the screen untouched, and errors are only logged.
 */
package app.course.callback;

import android.os.Bundle;
import android.util.Log;

import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.course.CourseDetailActivity;

import io.reactivex.observers.DisposableObserver;

public class CourseDetailObserver extends DisposableObserver {
    public final CourseDetailActivity activity;

    public CourseDetailObserver(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNext(Object o) {
        BaseData<Course> baseData = (BaseData<Course>) o;
        if (baseData.getData() != null) {
            activity.course = baseData.getData();
            // One Bundle is shared by all three fragments, so each reads the same course under the
            // key EXTRA_COURSE.
            activity.arguments = new Bundle();
            activity.arguments.putSerializable("EXTRA_COURSE", activity.course);
            // Arguments are set before the adds below, while the fragments are not yet attached to
            // the manager.
            activity.detailFragment.setArguments(activity.arguments);
            activity.confirmFragment.setArguments(activity.arguments);
            activity.completeFragment.setArguments(activity.arguments);
            // Like the switch below, the adds into the fragment container do not throw when the
            // answer arrives after the activity state was saved.
            activity.getSupportFragmentManager().beginTransaction().add(R.id.course_detail_container, activity.detailFragment).commitAllowingStateLoss();
            activity.getSupportFragmentManager().beginTransaction().add(R.id.course_detail_container, activity.confirmFragment).commitAllowingStateLoss();
            activity.getSupportFragmentManager().beginTransaction().add(R.id.course_detail_container, activity.completeFragment).commitAllowingStateLoss();
            // Runs after the three adds, so only the first tab stays visible.
            activity.getSupportFragmentManager().beginTransaction()
                    .hide(activity.completeFragment)
                    .hide(activity.confirmFragment)
                    .show(activity.detailFragment)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only logged, so on failure the container stays empty.
        Log.i(activity.tag, "onError" + e.getMessage());
    }

    @Override
    public void onComplete() {

    }
}
