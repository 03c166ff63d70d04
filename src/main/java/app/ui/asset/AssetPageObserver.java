/*
 * Subscriber for one paged course request. On success it updates the fragment's shared course list
 * and total page count, then ends the matching refresh or load-more indicator after 200 ms and
 * redraws the adapter. On failure it only ends the indicator.
 */
package app.ui.asset;

import android.util.Log;

import com.torlavia.nowm.api.bean.ListCourse;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.asset.AssetCategoryFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.reactivex.observers.DisposableObserver;

/**
 * Loads one page of courses into the fragment. Page 0 replaces the list, and any other page
 * appends to it.
 */
public class AssetPageObserver extends DisposableObserver {
    public final AssetCategoryFragment fragment;
    public final int page;
    public final SmartRefreshLayout refreshLayout;

    public AssetPageObserver(AssetCategoryFragment fragment, int page, SmartRefreshLayout refreshLayout) {
        this.fragment = fragment;
        this.page = page;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onComplete() {
        Log.i(this.fragment.tag, "onComplete");

    }

    @Override
    public void onError(Throwable e) {
        Log.e(this.fragment.tag, "onError: " + e.getMessage());
        if (page == 0) {
            // Same page-based call as in onNext, so failure and success leave refreshLayout
            // alike.
            refreshLayout.finishRefresh(200);
        } else {
            refreshLayout.finishLoadMore(200);
        }
    }

    @Override
    public void onNext(Object model) {
        BaseData<ListCourse> data = (BaseData<ListCourse>) model;

        if (page == 0) {

            // Clearing happens before the null checks, so a first page that has no data empties
            // the list.
            this.fragment.courses.clear();
        }
        if (data.getData() != null && data.getData().courses != null) {
            Log.i(this.fragment.tag, "onNext:" + data.getData().courses.toString());

            // totalPages is updated only when the response carries a course list, so a null
            // payload keeps the previous count.
            this.fragment.totalPages = data.getData().pageCount;

            this.fragment.courses.addAll(data.getData().courses);
        }

        if (page == 0) {
            refreshLayout.finishRefresh(200);
        } else {
            refreshLayout.finishLoadMore(200);
        }

        // The adapter is notified after every success, including the case where the list was
        // cleared and left empty.
        this.fragment.adapter.notifyDataSetChanged();


    }
}
