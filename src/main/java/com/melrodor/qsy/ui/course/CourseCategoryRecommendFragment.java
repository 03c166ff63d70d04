/*
 * load asks the course service for a page of the category with the third argument 1 on an IO
 * thread, and CourseCategoryListObserver gets the answer on the main thread with the page number
 * and refresh layout. CourseRecommendAdapter reads the fragment's courses list and sends taps to
 * CourseRecommendClickListener. CourseViewHolder is the card that every CourseGridAdapter
 * inflates, so a change to its layout or to bind changes every such grid.
 */
package com.melrodor.qsy.ui.course;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.widgets.SquareImageView;
import com.torlavia.nowm.api.bean.Course;
import com.torlavia.nowm.base.BaseApp;

import app.course.callback.CourseCategoryListObserver;
import app.course.callback.CourseRecommendClickListener;
import app.user.UserInfoCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** First page of the course tab: the recommended courses of its category. */
public class CourseCategoryRecommendFragment extends CourseGridFragment {

    public CourseRecommendAdapter adapter;
    public UserInfoCache cacheHelper = UserInfoCache.getInstance();

    public CourseCategoryRecommendFragment(ViewPager viewPager, int category) {
        super(viewPager, category);
    }

    @Override
    protected CourseGridAdapter createAdapter() {
        adapter = new CourseRecommendAdapter(this);
        return adapter;
    }

    @Override
    public void load(int page) {
        // Stored before the request so the base class's load-more asks for page + 1 next.
        this.page = page;
        // Differs from AssetCategoryFragment's request only in the third argument, 1 instead of 0,
        // and in the observer.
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
            // The five views are looked up once per holder, so binding a recycled card does no
            // view search.
            poster = itemView.findViewById(R.id.poster);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
            priceOrigin = itemView.findViewById(R.id.priceOrigin);
            sold = itemView.findViewById(R.id.sold);
        }

        /**
         * attachToRoot is false because RecyclerView adds the card to the grid itself.
         */
        public static CourseViewHolder inflate(ViewGroup parent) {
            return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_course, parent, false));
        }

        public void bind(Course course) {
            // Glide is given the application context, so the load is not tied to the fragment's
            // lifecycle.
            Glide.with(BaseApp.application)
                    .load(course.cover)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(poster);
            title.setText(course.title);
            // Prices are in cents: an actualPrice of 1990 gives 19.9f and the text ¥19.90.
            price.setText(String.format("¥%.2f", course.good.actualPrice / 100f));
            priceOrigin.setText(String.format("¥%.2f", course.good.price / 100f));
            // The strike-through flag is ORed in so that other paint flags are kept, and setting
            // it again on every bind changes nothing.
            priceOrigin.setPaintFlags(priceOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Puts the course's quantity after the label, so a quantity of 25 ends the text with
            // 25.
            sold.setText(String.format("已售%d", course.quantity));
        }
    }

    public class CourseRecommendAdapter extends CourseGridAdapter {
        public CourseCategoryRecommendFragment fragment;

        public CourseRecommendAdapter(CourseCategoryRecommendFragment fragment) {
            // The adapter keeps the fragment's list itself, so the observer's changes to courses
            // are what the grid shows.
            super(fragment.courses);
            this.fragment = fragment;
        }

        @Override
        protected View.OnClickListener clickListener(Course course) {
            return new CourseRecommendClickListener(this, course);
        }
    }
}
