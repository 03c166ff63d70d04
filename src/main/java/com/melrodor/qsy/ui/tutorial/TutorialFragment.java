/*
 * Shows tutorials grouped by category in a sectioned RecyclerView behind a pull-to-refresh layout.
 * initData takes the API service from the shared provider. initViews attaches the adapter and
 * starts a refresh at once. Each refresh calls fetchTutorials on the io scheduler and hands the
 * result, on the main thread, to an observer that receives this fragment. Each TutorialSection
 * draws one category header plus one row per tutorial, and a tapped row opens its link in the
 * in-app browser. The refresh listener reads tutorialService, so initData must have assigned it
 * before the first refresh fires.
 */
package com.melrodor.qsy.ui.tutorial;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torlavia.nowm.api.bean.TutorialBean;
import com.torlavia.nowm.api.bean.TutorialCatBean;
import com.torlavia.nowm.api.bean.TutorialCatData;
import com.torlavia.nowm.base.BaseNormalFragment;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.common.AppUtils;
import app.tutorial.TutorialFragmentObserver;
import app.analytics.Analytics;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TutorialFragment extends BaseNormalFragment {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_tutorials)
    public RecyclerView rvTutorials;

    public ApiService tutorialService;
    public List<TutorialCatData> catalogs = new ArrayList<>();
    public SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();

    /**
     * The header shows the category title, and each content row shows one tutorial title.
     */
    public class TutorialSection extends Section {
        public TutorialCatBean category;
        public List<TutorialBean> items;

        public TutorialSection(final TutorialCatBean category, final List<TutorialBean> items) {
            super(sectionParametersBuilder().build());

            // The items are copied into a list the section owns, so later changes to the list
            // passed in do not change what this section shows.
            this.items = new ArrayList<>();

            this.category = category;

            this.items.clear();
            this.items.addAll(items);
        }

        @Override
        public RecyclerView.ViewHolder getHeaderViewHolder(final View view) {
            return new TutorialFragment.TutorialSectionHeaderViewHolder(view);
        }

        @Override
        public int getContentItemsTotal() {
            // This count sets how many rows follow the header, and it bounds the position passed
            // to onBindItemViewHolder.
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder getItemViewHolder(View view) {
            return new TutorialSectionItemViewHolder(view);
        }

        @Override
        public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder) {
            final TutorialFragment.TutorialSectionHeaderViewHolder headerHolder = (TutorialFragment.TutorialSectionHeaderViewHolder) holder;

            headerHolder.title.setText(category.title);
        }

        @Override
        public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            final TutorialFragment.TutorialSectionItemViewHolder itemHolder = (TutorialFragment.TutorialSectionItemViewHolder) holder;

            // The position is used as an index into items, so it must run from 0 to
            // getContentItemsTotal() minus 1.
            final TutorialBean bean = items.get(position);

            itemHolder.title.setText(bean.title);
            // Only rows under a category whose title is exactly this string get the primary text
            // colour; category.title must not be null here.
            if (category.title.equals("常见问题")) {
                itemHolder.title.setTextColor(ContextCompat.getColor(getContext(), R.color.colorTextPrimary));
            }

            // A tap first records the analytics event, then opens the tutorial's link in the
            // in-app browser using the fragment's context.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Analytics.onEvent(getContext(), "TUTORIAL_ITEM_CLICK");

                    InAppBrowserActivity.launch(getContext(), bean.link);
                }
            });
        }
    }

    // Section parameters with the header and item layouts
    private static SectionParameters.Builder sectionParametersBuilder() {
        SectionParameters.Builder builder = SectionParameters.builder();
        builder.headerResourceId(R.layout.tutorial_section_header);
        builder.itemResourceId(R.layout.tutorial_section_item);
        return builder;
    }

    public class TutorialSectionItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_title)
        public AppCompatTextView title;

        public TutorialSectionItemViewHolder(View itemView) {
            super(itemView);

            // Binding here fills title straight away, so it is ready before any onBind call sets
            // its text.
            ButterKnife.bind(this, itemView);
        }
    }

    public class TutorialSectionHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.section_title)
        public AppCompatTextView title;

        public TutorialSectionHeaderViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds an Alipay result of the kind cast from message.obj below; toString renders it, with
     * the nested response, as JSON for logging.
     */
    public class AliPayResult implements Serializable {
        public String memo;
        public PayResponse result;
        public String extendInfo;
        public int resultStatus;

        @Override
        @NonNull
        public String toString() {
            return AppUtils.gson.toJson(this);
        }
    }

    public class PayResponse implements Serializable {
        public String timestamp;
        public String trade_no;
        public String total_amount;
        public String code;
        public String seller_id;
        public String out_trade_no;
        public String app_id;
        public String charset;
        public String auth_app_id;
        public String msg;

        @Override
        @NonNull
        public String toString() {
            return AppUtils.gson.toJson(this);
        }
    }

    public TutorialFragment() {
        // Handles an Alipay result passed in message.obj
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // msg.obj must be an AliPayResult: any other object makes the cast throw, and a
                // null makes the field read throw.
                AliPayResult payResult = (AliPayResult) msg.obj;
                // Only this status value triggers the success toast; every result is logged either
                // way.
                if (payResult.resultStatus == 9000) {
                    AppUtils.toastHelper.showToastOnUi("支付成功");
                }
                Log.i(tag, String.format("alipay return: %s", payResult.toString()));
            }
        };
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tutorial;
    }

    @Override
    public void initViews() {
        // The layout manager and adapter are set before the refresh starts, so sections added by
        // the load have a place to appear.
        rvTutorials.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTutorials.setAdapter(sectionAdapter);

        // Reloads the tutorial catalogs on refresh
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                // The network call runs on the io scheduler and its result is delivered on the
                // main thread, where the observer can touch views.
                tutorialService.fetchTutorials()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new TutorialFragmentObserver(TutorialFragment.this));
            }
        });

        // autoRefresh starts the refresh animation and calls the listener above, so the first load
        // happens without a user pull.
        refreshLayout.autoRefresh();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tutorialService = ApiProvider.getInstance().apiService;
    }

}
