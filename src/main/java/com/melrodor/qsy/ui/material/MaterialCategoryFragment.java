/*
 * Lists one category's material videos in a two-column grid with pull to refresh and load more.
 * Each load asks the API for a page on the io scheduler and hands the result, on the main thread,
 * to a MaterialCategorySubscriber together with the page number and the refresh layout. The
 * fragment's videos list is shared: the adapter reads it directly for every count and bind, so a
 * change to it shows once the adapter is notified. page is the last page asked for; maxPage starts
 * at 0, so before any answer arrives load more ends at once with no more data.
 */
package com.melrodor.qsy.ui.material;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlavia.nowm.api.bean.MaterialVideo;
import com.torlavia.nowm.base.BaseNormalFragment;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.callbacks.material.MaterialCategorySubscriber;
import app.callbacks.material.MaterialVideoClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * One material category's videos, a page at a time (pages count from 0). A refresh starts again
 * from page 0; loading more asks for the next page while it is below maxPage, the page count that
 * the latest answer gave.
 */
public class MaterialCategoryFragment extends BaseNormalFragment {

    @BindView(R.id.refresh_layout) public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_material_video) public RecyclerView rvMaterialVideo;

    /**
     * Taken from the shared provider when the fragment is built.
     */
    public ApiService repository = ApiProvider.getInstance().apiService;
    /**
     * Sent with every page request; fixed for the fragment's life.
     */
    public final int category;
    public int page = 0;
    public int maxPage = 0;
    /**
     * The single backing list of the grid; the adapter keeps no copy.
     */
    public List<MaterialVideo> videos = new ArrayList<>();
    public MaterialVideoAdapter adapter = new MaterialVideoAdapter(this);

    public MaterialCategoryFragment(int category) {
        this.category = category;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_material_category;
    }

    @Override
    public void initViews() {
        rvMaterialVideo.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvMaterialVideo.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(layout -> {
            // The subscriber only appends, so a refresh clears first.
            page = 0;
            videos.clear();
            loadPage(0);
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            // With maxPage 3 the loads go to pages 1 and 2; at page 2, 3 < 3 is false and no more
            // data is shown.
            if (page + 1 < maxPage) {
                page++;
                loadPage(page);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // Fires the refresh listener, so the first page loads through the same path as a pull.
        refreshLayout.autoRefresh();
    }

    public void loadPage(int page) {
        // The page argument shadows the field; the subscriber gets the value that was asked for.
        repository.getMaterialVideos(page, category).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new MaterialCategorySubscriber(this, page, refreshLayout));
    }

    public static class MaterialVideoAdapter extends RecyclerView.Adapter<MaterialVideoViewHolder> {
        public final MaterialCategoryFragment fragment;

        public MaterialVideoAdapter(MaterialCategoryFragment fragment) {
            this.fragment = fragment;
        }

        @NonNull
        @Override
        public MaterialVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MaterialVideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.material_video_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MaterialVideoViewHolder holder, int position) {
            // Reads the fragment's list at bind time, so the position must still be valid in it.
            MaterialVideo video = fragment.videos.get(position);
            holder.title.setText(video.title);
            // A new listener per bind ties the row to the video it now shows.
            holder.itemView.setOnClickListener(new MaterialVideoClickListener(this, video));
        }

        @Override
        public int getItemCount() {
            return fragment.videos.size();
        }
    }

    public static class MaterialVideoViewHolder extends RecyclerView.ViewHolder {
        public final AppCompatTextView title;

        public MaterialVideoViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, not on every bind.
            title = itemView.findViewById(R.id.tv_video_title);
        }
    }
}
