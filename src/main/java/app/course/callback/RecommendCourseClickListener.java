/*
 * Opens the detail screen of a recommended course tapped on the course detail fragment, using the
 * adapter's context. No analytics event or login check is made.
 */
package app.course.callback;

import android.view.View;

import com.torlavia.nowm.api.bean.Course;
import com.melrodor.qsy.ui.course.CourseDetailActivity;
import com.melrodor.qsy.ui.course.CourseDetailFragment;

public class RecommendCourseClickListener implements View.OnClickListener {
    public final CourseDetailFragment.RecommendCourseAdapter adapter;
    public final Course course;

    public RecommendCourseClickListener(CourseDetailFragment.RecommendCourseAdapter adapter, Course course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        // The screen is started from the adapter's context with the course this listener holds.
        CourseDetailActivity.start(adapter.context, course);
    }
}
