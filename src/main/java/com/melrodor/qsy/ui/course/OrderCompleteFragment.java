/*
 * initViews sets up a two-column grid, attaches RecommendCourseAdapter over the fragment's courses
 * list, and asks once for recommendations. OrderCompleteObserver gets the answer on the main
 * thread together with the fragment. There is no refresh or paging, unlike the CourseGridFragment
 * pages, but the cards reuse CourseGridAdapter, and a tap goes to
 * OrderCompleteRecommendClickListener.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.course.CourseGridFragment.CourseGridAdapter;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.base.BaseNormalFragment;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.course.callback.OrderCompleteObserver;
import app.course.callback.OrderCompleteRecommendClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Shown once the course is the user's (paid or claimed): where to find it, and recommended
 * courses, two to a row, each opening its own detail.
 */
public class OrderCompleteFragment extends BaseNormalFragment {

    @BindView(R.id.rv_recommend) public RecyclerView rvRecommend;

    /**
     * Starts empty, so the grid shows nothing until the observer is answered.
     */
    public List<Course> courses = new ArrayList<>();

    public RecommendCourseAdapter adapter;

    public ApiService courseService = ApiProvider.getInstance().apiService;

    @Override
    public int getLayoutId() {
        return R.layout.frag_course_order_complete;
    }

    @Override
    public void initViews() {
        rvRecommend.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter is attached before the request, so it is in place whenever the answer
        // arrives on the main thread.
        adapter = new RecommendCourseAdapter(this);
        rvRecommend.setAdapter(adapter);
        // The same recommendations as the detail page's.
        courseService.getRecommendCourses(0, 1, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new OrderCompleteObserver(this));
    }

    public class RecommendCourseAdapter extends CourseGridAdapter {
        public OrderCompleteFragment fragment;

        public RecommendCourseAdapter(OrderCompleteFragment fragment) {
            // Reads the fragment's list itself, so what the observer adds to courses is what the
            // grid shows.
            super(fragment.courses);
            this.fragment = fragment;
        }

        @Override
        protected View.OnClickListener clickListener(Course course) {
            return new OrderCompleteRecommendClickListener(this, course);
        }
    }
}
