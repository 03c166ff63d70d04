/*
 * Shows tutorials as a list grouped into sections, loaded from the API once on opening and again
 * on every pull-to-refresh. initData fetches the API service. setupStatusBar attaches the
 * sectioned adapter and the refresh listener, whose request runs on an IO thread and hands its
 * results to a TutorialActivityObserver on the main thread. Plain sections open an item's link
 * directly and give items in the FAQ category their own text colour. FM sections show a poster and
 * description, and open the link only for a logged-in user.
 */
package com.melrodor.qsy.ui.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torlavia.nowm.api.bean.TutorialBean;
import com.torlavia.nowm.api.bean.TutorialCatBean;
import com.torlavia.nowm.api.bean.TutorialCatData;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.LoginActivity;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.analytics.Analytics;
import app.tutorial.TutorialActivityObserver;
import app.user.UserInfoCache;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;

public class TutorialActivity extends BaseNormalActivity {
    public static final int DEFAULT_TYPE = 0x00;

    @BindView(R.id.tv_title)
    public AppCompatTextView mTitle;
    @BindView(R.id.rv_tutorials)
    public RecyclerView rvTutorials;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public List<TutorialCatData> tutorialCats = new ArrayList<>();

    /**
     * One adapter serves the activity's whole life; any section added to it shows in rvTutorials
     * once setupStatusBar has set it as the adapter.
     */
    public SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

    /**
     * Set in initData and used by the refresh listener, so initData must run before the first
     * refresh.
     */
    public ApiService repository;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tutorial;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        repository = ApiProvider.getInstance().apiService;
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();

        mTitle.setText("闪电教程");
        rvTutorials.setLayoutManager(new LinearLayoutManager(this));
        rvTutorials.setAdapter(sectionAdapter);

        // Reload the tutorials on pull-to-refresh
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // The request runs on an IO thread, and its results come back on the main thread
                // so the observer can update views. Each refresh creates a new observer for this
                // activity.
                repository.fetchTutorials()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new TutorialActivityObserver(TutorialActivity.this));
            }
        });
        // autoRefresh fires the listener above, so the list loads on opening without the user
        // pulling.
        refreshLayout.autoRefresh();
    }

    @OnClick({R.id.img_back})
    public void onUserAction(View view) {
        int viewId = view.getId();
        if (viewId == R.id.img_back) {
            finish();
        }
    }

    /**
     * A section with the shared header layout and a text-only item layout. Tapping an item opens
     * its link with no login check.
     */
    public class TutorialCatSection extends Section {
        public List<TutorialBean> items = new ArrayList<>();
        public TutorialCatBean catBean;

        /**
         * The items are copied into the section's own list, so changes to the caller's list
         * afterwards do not alter the section.
         */
        public TutorialCatSection(TutorialCatBean catBean, List<TutorialBean> items) {
            super(SectionParameters.builder()
                    .headerResourceId(R.layout.section_tutorial_header)
                    .itemResourceId(R.layout.item_tutorial_section)
                    .build()
            );
            this.catBean = catBean;
            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        public int getContentItemsTotal() {
            // The adapter asks for this many item rows, so onBindItemViewHolder receives positions
            // from 0 to size minus 1.
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new TutorialSectionHeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new TutorialSectionItemViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            // The cast matches the holder type that getHeaderViewHolder creates.
            TutorialSectionHeaderViewHolder headerViewHolder = (TutorialSectionHeaderViewHolder) holder;
            headerViewHolder.title.setText(catBean.title);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            TutorialSectionItemViewHolder itemHolder = (TutorialSectionItemViewHolder) holder;
            TutorialBean itemBean = items.get(position);

            itemHolder.title.setText(itemBean.title);
            // Only items in the category titled exactly this string get the FAQ colour.
            if (catBean.title.equals("常见问题")) {
                itemHolder.title.setTextColor(ContextCompat.getColor(TutorialActivity.this, R.color.tutorial_faq));
            }

            // The listener is set on every bind, so it always captures the bean at the current
            // position.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.onEvent(TutorialActivity.this, "TUTORIAL_ITEM_CLICK");
                    InAppBrowserActivity.launch(TutorialActivity.this, itemBean.link);
                }
            });
        }
    }

    /**
     * A section with the shared header and an item layout holding a poster, title and description.
     * Opening an item requires a logged-in user.
     */
    public class FMTutorialSection extends Section {
        public List<TutorialBean> items = new ArrayList<>();
        public TutorialCatBean catBean;

        public FMTutorialSection(TutorialCatBean catBean, List<TutorialBean> items) {
            super(SectionParameters.builder()
                    .headerResourceId(R.layout.section_tutorial_header)
                    .itemResourceId(R.layout.item_tutorial_fm)
                    .build()
            );
            this.catBean = catBean;
            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        public int getContentItemsTotal() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
            return new TutorialSectionHeaderViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new FMTutorialSectionItemViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
            TutorialSectionHeaderViewHolder headerViewHolder = (TutorialSectionHeaderViewHolder) holder;
            headerViewHolder.title.setText(catBean.title);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            FMTutorialSectionItemViewHolder itemHolder = (FMTutorialSectionItemViewHolder) holder;
            TutorialBean itemBean = items.get(position);

            // The application context keeps the image load independent of this activity. The
            // placeholder shows until the poster arrives, and DiskCacheStrategy.ALL keeps the
            // result on disk.
            Glide.with(BaseApp.application).load(itemBean.poster)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.mipmap.placeholder_16_9)
                    .into(itemHolder.icon);
            itemHolder.title.setText(itemBean.title);
            itemHolder.desc.setText(itemBean.desc);

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.onEvent(TutorialActivity.this, "TUTORIAL_ITEM_CLICK");
                    // A logged-out user is sent to login instead, and the link does not open by
                    // itself afterwards; the item must be tapped again.
                    if (UserInfoCache.getInstance().isLoggedIn()) {
                        InAppBrowserActivity.launch(TutorialActivity.this, itemBean.link);
                    } else {
                        LoginActivity.start(TutorialActivity.this);
                    }
                }
            });
        }
    }

    /**
     * The holder binds its title through the generated binding class when it is constructed.
     */
    public class TutorialSectionItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tutorial_item_title)
        public AppCompatTextView title;

        public TutorialSectionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The header holder binds its title through the generated binding class when it is
     * constructed.
     */
    public class TutorialSectionHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tutorial_header_title)
        public AppCompatTextView title;

        public TutorialSectionHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The holder binds its icon, title and description through the generated binding class when it
     * is constructed.
     */
    public class FMTutorialSectionItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivIcon)
        public RoundedImageView icon;
        @BindView(R.id.txt_title)
        public AppCompatTextView title;
        @BindView(R.id.txt_desc)
        public AppCompatTextView desc;

        public FMTutorialSectionItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
