/*
 * Handles a tap on a recommended course in the category fragment. After logging an analytics event
 * it opens the course detail. If the user is not logged in, it sends them to the login screen with
 * a toast asking them to log in first.
 */
package app.course.callback;

import android.view.View;

import com.torlavia.nowm.api.bean.Course;
import com.melrodor.qsy.ui.course.CourseCategoryRecommendFragment;
import com.melrodor.qsy.ui.course.CourseDetailActivity;
import com.melrodor.qsy.ui.home.LoginActivity;

import app.analytics.Analytics;
import app.common.AppUtils;

public class CourseRecommendClickListener implements View.OnClickListener {

    public final CourseCategoryRecommendFragment.CourseRecommendAdapter adapter;
    public final Course course;

    public CourseRecommendClickListener(CourseCategoryRecommendFragment.CourseRecommendAdapter adapter, Course course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        Analytics.onEvent(adapter.fragment.getContext(), "FM_COURSE_CLICK");
        // The login state is checked on each tap, so a user who logs in and returns can open the
        // course on the next tap.
        if (!adapter.fragment.cacheHelper.isLoggedIn()) {
            LoginActivity.start(adapter.fragment.getContext());
            AppUtils.toastHelper.showToast("请先登录");
        } else {
            CourseDetailActivity.start(adapter.fragment.getContext(), course);
        }

    }
}
