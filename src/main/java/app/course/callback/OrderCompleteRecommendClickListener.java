/*
 * Handles a tap on a recommended course on the order-complete screen. It logs an analytics event
 * and opens that course's detail screen, with no login check.
 */
package app.course.callback;

import android.view.View;

import com.torlavia.nowm.api.bean.Course;
import com.melrodor.qsy.ui.course.CourseDetailActivity;
import com.melrodor.qsy.ui.course.OrderCompleteFragment;

import app.analytics.Analytics;

public class OrderCompleteRecommendClickListener implements View.OnClickListener {

    public final OrderCompleteFragment.RecommendCourseAdapter adapter;
    public final Course course;

    public OrderCompleteRecommendClickListener(OrderCompleteFragment.RecommendCourseAdapter adapter, Course course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // Both calls use the fragment's context, which is null once the fragment is detached from
        // its activity.
        Analytics.onEvent(adapter.fragment.getContext(), "FM_COURSE_RECOMMEND_CLICK");
        CourseDetailActivity.start(adapter.fragment.getContext(), course);
    }
}
