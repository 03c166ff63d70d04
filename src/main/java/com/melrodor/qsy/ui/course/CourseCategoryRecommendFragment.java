package com.melrodor.qsy.ui.course;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.widgets.SquareImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.BaseNormalFragment;

import app.base.common.data.ApiService;
import app.base.common.data.AppConfigProvider;
import app.course.callback.CourseCategoryListObserver;
import app.course.callback.CourseRecommendClickListener;
import app.user.UserInfoCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * First page of the course tab: the recommended courses of its category, two to a row. A refresh
 * loads page 0 again, a load more the next page while there is one.
 */
public class CourseCategoryRecommendFragment extends BaseNormalFragment {

    @BindView(R.id.fresh_layout) public SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_courses) public RecyclerView rvCourses;

    public ViewPager viewPager;
    public int category;
    public List<Course> courses = new ArrayList<>();
    /** The last page asked for, and the page count of the last answer. */
    public int page = 0;
    public int totalPages = 0;
    public CourseRecommendAdapter adapter;
    public UserInfoCache cacheHelper = UserInfoCache.getInstance();
    public ApiService courseService = AppConfigProvider.getInstance().apiService;

    public CourseCategoryRecommendFragment(ViewPager viewPager, int category) {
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
        adapter = new CourseRecommendAdapter(this);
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
        courseService.getRecommendCourses(page, category, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CourseCategoryListObserver(this, page, refreshLayout));
    }

    /**
     * One course card of a grid (item_recommend_course): poster, title, prices in cents, sold
     * count. The asset pages and the order-complete page show theirs the same way.
     */
    public static class CourseViewHolder extends RecyclerView.ViewHolder {
        public SquareImageView poster;
        public TextView title;
        public TextView price;
        public TextView priceOrigin;
        public TextView sold;

        public CourseViewHolder(@NonNull View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.poster);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            priceOrigin = itemView.findViewById(R.id.priceOrigin);
            sold = itemView.findViewById(R.id.sold);
        }

        public static CourseViewHolder inflate(ViewGroup parent) {
            return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_course, parent, false));
        }

        public void bind(Course course) {
            Glide.with(BaseApp.application)
                    .load(course.cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(poster);
            title.setText(course.title);
            price.setText(String.format("¥%.2f", course.good.actualPrice / 100f));
            priceOrigin.setText(String.format("¥%.2f", course.good.price / 100f));
            priceOrigin.setPaintFlags(priceOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            sold.setText(String.format("已售%d", course.quantity));
        }
    }

    public class CourseRecommendAdapter extends RecyclerView.Adapter<CourseViewHolder> {
        public CourseCategoryRecommendFragment fragment;

        public CourseRecommendAdapter(CourseCategoryRecommendFragment fragment) {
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
            holder.itemView.setOnClickListener(new CourseRecommendClickListener(this, course));
        }

        @Override
        public int getItemCount() {
            return courses.size();
        }
    }
}
