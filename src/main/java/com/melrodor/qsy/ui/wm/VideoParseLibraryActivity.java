/*
 * Lists the records of the record database, newest first, with a pull-to-refresh that reloads
 * them. setupStatusBar creates the adapter, attaches it and loads the records. It then may request
 * one interstitial ad through the ad loader that initData created, so initData must run first. The
 * adapter reads the activity's videoList directly and hands each row's menu button to a
 * SavedVideoMenuListener. onDestroy releases the loaded ad if there is one.
 */
package com.melrodor.qsy.ui.wm;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.torlavia.nowm.greendao.VideoParseRecordDao;

import java.util.ArrayList;
import java.util.List;

import app.analytics.Analytics;
import app.common.data.config.AppConstants;
import app.data.RecordDatabase;
import app.user.UserInfoCache;
import app.video.core.data.record.RecordData;
import app.video.parse.ParseAdLoadListener;
import app.video.parse.SavedVideoMenuListener;

/**
 * The saved videos of the record database, newest first; each row's menu shares or deletes it.
 * Users that neither the audit flag nor VIP lets through see an interstitial ad on opening.
 */
public class VideoParseLibraryActivity extends BaseNormalActivity {

    public TextView mTitle;
    public ViewGroup mNoRecords;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView rvVideoLibrary;

    public List<RecordData> videoList = new ArrayList<>();
    public VideoParseLibraryAdapter adapter;

    public TTAdNative adNative;
    public TTNativeExpressAd expressAd;

    public UserInfoCache userManager = UserInfoCache.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_parse_library;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // setupStatusBar uses this loader for the interstitial request, so it has to exist before
        // setup.
        adNative = Analytics.getAdManager().createAdNative(this);
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        mTitle.setText("我的视频");
        // The adapter must exist before loadRecords, which notifies it.
        adapter = new VideoParseLibraryAdapter(this);
        rvVideoLibrary.setLayoutManager(new LinearLayoutManager(this));
        rvVideoLibrary.setAdapter(adapter);
        // A pull reloads the whole list from the database rather than fetching only new rows.
        refreshLayout.setOnRefreshListener(layout -> loadRecords());
        loadRecords();

        // The ad is requested only when userManager.loaded is false and the user has no active
        // VIP. Either condition being true skips the request.
        if (!userManager.loaded && !userManager.isVipActive()) {
            // Asks for a single 300x300 express interstitial with deep-link support.
            // ParseAdLoadListener receives the result.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AppConstants.AdIds.ttInterstitialCodeId)
                    .setSupportDeepLink(true)
                    .setAdCount(1)
                    .setExpressViewAcceptedSize(300, 300)
                    .build();
            adNative.loadInteractionExpressAd(adSlot, new ParseAdLoadListener(this));
        }
    }

    public void loadRecords() {
        // The list is cleared and refilled in place because the adapter reads this same list
        // object; replacing the list would leave the adapter reading the old one.
        videoList.clear();
        // Sorting by Timestamp descending puts the newest record first. For example, records
        // stamped 100 and 200 appear as 200, then 100.
        videoList.addAll(RecordDatabase.getInstance(this).recordDao.queryBuilder()
                .orderDesc(VideoParseRecordDao.Properties.Timestamp).list());
        adapter.notifyDataSetChanged();
        // An empty result shows the no-records view instead of a blank list.
        mNoRecords.setVisibility(videoList.isEmpty() ? View.VISIBLE : View.GONE);
        // This also runs on the first load, when no refresh is in progress.
        refreshLayout.finishRefresh();
    }

    public void onUserNavigation(View view) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Holds no copy of the data: counts and rows come from activity.videoList, so every change to
     * that list must be followed by a notify call on this adapter.
     */
    public static class VideoParseLibraryAdapter extends RecyclerView.Adapter<VideoParseLibraryAdapter.RecordViewHolder> {
        public final VideoParseLibraryActivity activity;

        public VideoParseLibraryAdapter(VideoParseLibraryActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecordViewHolder(LayoutInflater.from(activity).inflate(R.layout.video_library_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            RecordData record = activity.videoList.get(position);
            holder.title.setText(record.title);
            // A null size or timestamp becomes an empty part. With neither, the info text is just
            // the two separating spaces.
            String size = record.size == null ? "" : Formatter.formatFileSize(activity, record.size);
            // The timestamp is formatted in the device's time zone as year-month-day and 24-hour
            // time.
            String time = record.timestamp == null ? "" : DateFormat.format("yyyy-MM-dd HH:mm", record.timestamp).toString();
            holder.info.setText(time + "  " + size);
            // The listener receives this adapter, the record and the position as they were when
            // the row was bound.
            holder.more.setOnClickListener(new SavedVideoMenuListener(this, record, position));
        }

        @Override
        public int getItemCount() {
            return activity.videoList.size();
        }

        /**
         * Looks up the three row views once, when the holder is created, so binding a row does no
         * view searches.
         */
        static class RecordViewHolder extends RecyclerView.ViewHolder {
            final TextView title;
            final TextView info;
            final View more;

            RecordViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.video_library_title);
                info = view.findViewById(R.id.video_library_info);
                more = view.findViewById(R.id.video_library_more);
            }
        }
    }
}
