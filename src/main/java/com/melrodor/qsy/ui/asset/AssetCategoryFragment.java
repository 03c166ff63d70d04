package com.melrodor.qsy.ui.asset;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.course.CourseCategoryRecommendFragment.CourseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.base.BaseNormalFragment;

import app.base.common.data.ApiService;
import app.base.common.data.AppConfigProvider;
import app.ui.asset.AssetClickListener;
import app.ui.asset.AssetPageObserver;
import app.user.UserInfoCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the course tab after the first: all courses of its category, two to a row. A refresh
 * loads page 0 again, a load more the next page while there is one.
 */
public class AssetCategoryFragment extends BaseNormalFragment {

    @BindView(R.id.fresh_layout) public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_courses) public RecyclerView rvCourses;

    public ViewPager viewPager;
    public int category;
    public List<Course> courses = new ArrayList<>();
    /** The last page asked for, and the page count of the last answer. */
    public int page = 0;
    public int totalPages = 0;
    public AssetAdapter adapter;
    public UserInfoCache store = UserInfoCache.getInstance();
    public ApiService courseService = AppConfigProvider.getInstance().apiService;

    public AssetCategoryFragment(ViewPager viewPager, int category) {
        this.viewPager = viewPager;
        this.category = category;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_course_category;
    }

    @Override
    public void initViews() {
        rvCourses.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new AssetAdapter(this);
        rvCourses.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                load(0);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout layout) {
                if (page + 1 < totalPages) {
                    load(page + 1);
                } else {
                    refreshLayout.finishLoadMore(200);
                }
            }
        });
        refreshLayout.autoRefresh();
    }

    public void load(int page) {
        this.page = page;
        courseService.getRecommendCourses(page, category, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AssetPageObserver(this, page, refreshLayout));
    }

    public class AssetAdapter extends RecyclerView.Adapter<CourseViewHolder> {
        public AssetCategoryFragment fragment;

        public AssetAdapter(AssetCategoryFragment fragment) {
            this.fragment = fragment;
        }

        @NonNull
        @Override
        public CourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return CourseViewHolder.inflate(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull CourseViewHolder holder, int position) {
            Course course = courses.get(position);
            holder.bind(course);
            holder.itemView.setOnClickListener(new AssetClickListener(this, course));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }
}
