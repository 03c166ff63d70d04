/*
 * Receives one page of a material category's video list and merges it into the fragment's shared
 * state: maxPage and the videos list behind adapter. On success or error alike, the refresh
 * layout's indicator is ended after a 200 ms delay.
 */
package app.callbacks.material;

import android.util.Log;

import com.torlavia.nowm.api.bean.ListMaterialVideo;
import com.torlavia.nowm.base.mvp.BaseData;
import com.melrodor.qsy.ui.material.MaterialCategoryFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.util.StringUtil;
import io.reactivex.observers.DisposableObserver;

/**
 * Appends one page of material videos; the page number picks which refresh-layout call ends
 * loading, 0 or anything else.
 */
public class MaterialCategorySubscriber extends DisposableObserver {

    private final MaterialCategoryFragment fragment;

    private final int page;

    private final SmartRefreshLayout refreshLayout;

    public MaterialCategorySubscriber(MaterialCategoryFragment fragment, int page, SmartRefreshLayout refreshLayout) {
        super();
        this.fragment = fragment;
        this.page = page;
        this.refreshLayout = refreshLayout;
    }

    @Override
    public void onComplete() {
        Log.i(fragment.tag, "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        Log.e(fragment.tag, StringUtil.builder("onError: ").append(e.getMessage()).toString());
        if(page == 0)
            refreshLayout.finishRefresh(200);
        else
            refreshLayout.finishLoadMore(200);
    }

    @Override
    public void onNext(Object o) {
        BaseData t = (BaseData) o;
        // Null data or a null videos list skips the merge but still redraws and ends loading, so
        // the indicator does not hang on an empty page.
        if(t.getData() != null && ((ListMaterialVideo) t.getData()).videos != null){
            Log.i(fragment.tag, StringUtil.builder("onNext:").append(((ListMaterialVideo) t.getData()).videos.toString()).toString());
            fragment.maxPage = ((ListMaterialVideo) t.getData()).pageCount;
            // Rows from each page are appended after those already held; page 2 lands after pages
            // 0 and 1.
            fragment.videos.addAll(((ListMaterialVideo) t.getData()).videos);
        }
        fragment.adapter.notifyDataSetChanged();
        if(page == 0)
            refreshLayout.finishRefresh(200);
        else
            refreshLayout.finishLoadMore(200);
    }
}
