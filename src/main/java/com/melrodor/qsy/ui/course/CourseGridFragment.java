package com.melrodor.qsy.ui.course;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.course.CourseCategoryRecommendFragment.CourseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.base.BaseNormalFragment;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the course tab: the courses of its category, two to a row. A refresh loads page 0
 * again, a load more the next page while there is one. Its kinds differ in what they load and
 * where a tap leads.
 */
public abstract class CourseGridFragment extends BaseNormalFragment {

    @BindView(R.id.fresh_layout) public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_courses) public RecyclerView rvCourses;

    public ViewPager viewPager;
    public int category;
    public List<Course> courses = new ArrayList<>();
    /** The last page asked for, and the page count of the last answer. */
    public int page = 0;
    public int totalPages = 0;
    public ApiService courseService = ApiProvider.getInstance().apiService;

    public CourseGridFragment(ViewPager viewPager, int category) {
        this.viewPager = viewPager;
        this.category = category;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_course_category;
    }

    /** The page's adapter over its courses. */
    protected abstract CourseGridAdapter createAdapter();

    /** Asks for a page of the category's courses. */
    public abstract void load(int page);

    @Override
    public void initViews() {
        rvCourses.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvCourses.setAdapter(createAdapter());
        refreshLayout.setOnRefreshListener(layout -> load(0));
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (page + 1 < totalPages) {
                load(page + 1);
            } else {
                refreshLayout.finishLoadMore(200);
            }
        });
        refreshLayout.autoRefresh();
    }

    /** Course cards over a list of courses; each page gives the listener a tap on a card gets. */
    public abstract static class CourseGridAdapter extends RecyclerView.Adapter<CourseViewHolder> {
        private final List<Course> courses;

        protected CourseGridAdapter(List<Course> courses) {
            this.courses = courses;
        }

        protected abstract View.OnClickListener clickListener(Course course);

        @NonNull
        @Override
        public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return CourseViewHolder.inflate(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
            Course course = courses.get(position);
            holder.bind(course);
            holder.itemView.setOnClickListener(clickListener(course));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }
}
