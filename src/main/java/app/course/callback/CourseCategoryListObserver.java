/*
 * Receives one page of a course list and merges it into the fragment's shared course list. It then
 * stops the refresh layout's spinner and redraws the adapter. Page 0 replaces the list and ends a
 * pull-to-refresh; any other page appends to it and ends a load-more.
 */
package app.course.callback;

import android.util.Log;

import com.torlavia.nowm.api.bean.ListCourse;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.course.CourseCategoryRecommendFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.observers.DisposableObserver;

public class CourseCategoryListObserver extends DisposableObserver {
    public final CourseCategoryRecommendFragment fragment;
    public final int page;
    public final SmartRefreshLayout refreshLayout;

    public CourseCategoryListObserver(
            CourseCategoryRecommendFragment fragment,
            int page,
            SmartRefreshLayout refreshLayout
    ) {
        this.fragment = fragment;
        this.page = page;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onNext(Object o) {
        BaseData<ListCourse> baseData = (BaseData<ListCourse>) o;
        // Clearing only for page 0 makes a refresh replace the list, while later pages append to
        // it.
        if (page == 0) {
            fragment.courses.clear();
        }
        // A null body or course list leaves the items unchanged, but the spinner below still
        // stops.
        if (baseData.getData() != null && baseData.getData().courses != null) {
            Log.i(fragment.tag,
                    "onNext:" + baseData.getData().courses.toString());
            // The count is taken from each answer, so it follows the latest page received.
            fragment.totalPages = baseData.getData().pageCount;
            fragment.courses.addAll(baseData.getData().courses);
        }
        // 第一页结束刷新，其余结束加载更多
        if (page == 0) {
            refreshLayout.finishRefresh(200);
        } else {
            refreshLayout.finishLoadMore(200);
        }
        fragment.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        Log.e(fragment.tag, "onError: " + e.getMessage());
        // On failure the matching spinner still stops, so the layout does not stay in its loading
        // state. The list is left as it was.
        if (page == 0) {
            refreshLayout.finishRefresh(200);
        } else {
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onComplete() {
        Log.i(fragment.tag, "onComplete");
    }
}
