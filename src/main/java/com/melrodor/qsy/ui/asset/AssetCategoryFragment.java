/*
 * Fills a course-tab page with every course of one category. load asks the course service for a
 * page with the third argument 0 on an IO thread, and AssetPageObserver gets the answer on the
 * main thread along with the page number and the refresh layout. AssetAdapter reads the fragment's
 * own courses list, and a tap on a card goes to AssetClickListener.
 */
package com.melrodor.qsy.ui.asset;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.melrodor.qsy.ui.course.CourseGridFragment;
import com.torlavia.nowm.api.bean.Course;

import app.ui.asset.AssetClickListener;
import app.ui.asset.AssetPageObserver;
import app.user.UserInfoCache;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** A page of the course tab after the first: all courses of its category. */
public class AssetCategoryFragment extends CourseGridFragment {

    public AssetAdapter adapter;
    public UserInfoCache store = UserInfoCache.getInstance();

    public AssetCategoryFragment(ViewPager viewPager, int category) {
        super(viewPager, category);
    }

    @Override
    protected CourseGridAdapter createAdapter() {
        adapter = new AssetAdapter(this);
        return adapter;
    }

    @Override
    public void load(int page) {
        // Stored before the request so the base class's load-more check, page + 1 < totalPages,
        // counts from the page just asked for.
        this.page = page;
        courseService.getRecommendCourses(page, category, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AssetPageObserver(this, page, refreshLayout));
    }

    public class AssetAdapter extends CourseGridAdapter {
        public AssetCategoryFragment fragment;

        public AssetAdapter(AssetCategoryFragment fragment) {
            // The adapter reads the fragment's list itself, not a copy, so what the observer puts
            // into courses is what the grid shows.
            super(fragment.courses);
            this.fragment = fragment;
        }

        @Override
        protected View.OnClickListener clickListener(Course course) {
            return new AssetClickListener(this, course);
        }
    }
}
