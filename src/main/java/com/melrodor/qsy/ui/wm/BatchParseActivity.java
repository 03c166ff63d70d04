/*
 * Batch-parses a shared video link and shows the resulting videos in a three-column grid. Tapping
 * parse or load-more first copies a supported URL from the clipboard into the input field. Parse
 * then requests the field's link with an empty cursor and replaces the list. Load-more sends the
 * stored link and cursor and appends to the list. Responses arrive on the main thread and update
 * the shared videos list, the paging fields and the load-more view's visibility. One progress
 * dialog is reused across requests, and requests still pending are disposed when the screen is
 * destroyed.
 */
package com.melrodor.qsy.ui.wm;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.torlavia.nowm.api.bean.TutorialConfigBean;
import com.torlavia.nowm.api.bean.VideoBatchResp;
import com.torlavia.nowm.api.bean.VideoEntity;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.GridDivider;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.tencent.stat.StatConfig;

import app.analytics.Analytics;
import app.common.data.config.AppConstants;
import app.common.AppUtils;
import app.video.parse.BatchParseItemClickListener;
import app.util.ToastHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BatchParseActivity extends BaseNormalActivity {
    public static final int ZERO = 0;
    public VideoBatchParseAdapter adapter;
    public ClipboardManager clipboardManager;
    public ProgressDialog progressDialog;

    /**
     * Paging state taken from the last successful response. The cursor is sent back as a string,
     * with the link it was parsed from, to fetch the next page.
     */
    public boolean hasMore = false;
    public long cursor = 0L;
    /**
     * Set only when a fresh parse succeeds with code 0, so load-more keeps following the last link
     * that parsed successfully.
     */
    public String cursorLink = "";
    /** The parse requests in flight; disposed when the screen is destroyed. */
    public CompositeDisposable requests = new CompositeDisposable();
    /**
     * The adapter reads this same instance directly. It is cleared and refilled on a fresh parse
     * and appended to on load-more, and every change is followed by notifyDataSetChanged.
     */
    public List<VideoEntity> videos = new ArrayList<>();

    @BindView(R.id.title)
    public AppCompatTextView mTitle;

    @BindView(R.id.videoShareUrl)
    public AppCompatEditText videoShareUrl;

    @BindView(R.id.rvBatchParse)
    public RecyclerView rvBatchParse;

    @BindView(R.id.hasMoreVideo)
    public AppCompatTextView hasMoreVideo;

    @BindView(R.id.tutorialGroup)
    public ViewGroup tutorialGroup;

    @BindView(R.id.tutorialTitle)
    public AppCompatTextView tutorialTitle;

    @OnClick(R.id.back)
    public void onBack(View view) {
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @OnClick({R.id.parseButton, R.id.hasMoreVideo})
    public void onUserAction(View view) {
        // Take a supported video link from the clipboard into the input field
        ClipData clipData = clipboardManager.getPrimaryClip();
        // This clipboard step runs for both buttons before the branch below, so load-more also
        // overwrites the input field.
        if (clipData == null) {
            ToastHelper.showToastOnUi("未检测到支持的视频链接");
        }
        else {
            // Only the first clip item is examined.
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                String clipBoardString = item.getText().toString();
                Matcher matcher = Patterns.WEB_URL.matcher(clipBoardString);
                // Every URL found in the text is tested. The field ends with the last supported
                // one, and each unsupported one shows its own toast. Text with no URL at all
                // leaves the field unchanged and shows no toast.
                while (matcher.find()) {
                    if (Analytics.isSupportedUrl(matcher.group())) {
                        videoShareUrl.setText(matcher.group());
                    }
                    else {
                        ToastHelper.showToastOnUi("未检测到支持的视频链接");
                    }
                }
            }
            else {
                ToastHelper.showToastOnUi("未检测到支持的视频链接");
            }
        }
        if (view.getId() == R.id.parseButton) {
            Analytics.onEvent(this,"BATCH_PARSE_START");
            // The first request creates the dialog, with cancelable set to true. Later requests
            // show that same instance again, which is why the callbacks hide it rather than
            // dismiss it.
            if (progressDialog != null) {
                progressDialog.show();
            }
            else {
                progressDialog = ProgressDialog.show(BatchParseActivity.this, "提示", "正在解析中，请稍候", false, true);
            }
            // Read after the clipboard step, so a supported clipboard link replaces whatever the
            // user typed. An empty field is still sent.
            String link = videoShareUrl.getEditableText().toString();
            // A fresh parse passes an empty cursor string, while load-more passes the saved
            // cursor.
            requests.add(apiService.parseBatch(link, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Object>() {
                        @Override
                        public void onNext(@NonNull Object object) {
                            VideoBatchResp resp = (VideoBatchResp) object;
                            Log.i(tag, "Parse onNext :" + resp.toString());
                            // A non-zero code leaves the list and paging state as they were, but
                            // the load-more view and the grid are still refreshed from the
                            // previous state.
                            if (resp.code == 0) {
                                hasMore = resp.data.hasMore;
                                cursor = resp.data.cursor;
                                cursorLink = link;
                                videos.clear();
                                videos.addAll(resp.data.video);
                                // An empty result still clears the earlier videos, so the grid
                                // becomes empty and a toast is shown.
                                if (videos.size() == 0) {
                                    ToastHelper.showToastOnUi("数据量大或有误，请重试");
                                }
                            }
                            if (hasMore) {
                                hasMoreVideo.setVisibility(View.VISIBLE);
                            }
                            else {
                                hasMoreVideo.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            if (progressDialog != null) {
                                progressDialog.hide();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Unlike the load-more path, a failed fresh parse also shows a toast.
                            Log.i(tag, "Parse onError:" + e.getMessage());
                            ToastHelper.showToastOnUi("解析出错，请重试");
                            if (progressDialog != null) {
                                progressDialog.hide();
                            }
                        }

                        @Override
                        public void onComplete() {
                            Log.i(tag, "Parse onComplete");
                        }
                    }));
        }
        else if (view.getId() == R.id.hasMoreVideo) {
            Analytics.onEvent(this,"BATCH_PARSE_LOAD_MORE");
            if (progressDialog != null) {
                progressDialog.show();
            }
            else {
                progressDialog = ProgressDialog.show(BatchParseActivity.this, "提示", "正在解析中，请稍候", false, true);
            }
            // Sends the cursor from the previous response to fetch the next page of the link it came
            // from, whatever the field holds now.
            requests.add(apiService.parseBatch(cursorLink, String.valueOf(cursor))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableObserver<Object>() {
                        @Override
                        public void onNext(@NonNull Object object) {
                            VideoBatchResp resp = (VideoBatchResp) object;
                            Log.i(tag, "Parse onNext :" + resp.toString());
                            // On success the page is appended and the cursor advances, while
                            // cursorLink stays the same, so later pages follow the same link.
                            if (resp.code == 0) {
                                hasMore = resp.data.hasMore;
                                cursor = resp.data.cursor;
                                videos.addAll(resp.data.video);
                            }
                            if (hasMore) {
                                hasMoreVideo.setVisibility(View.VISIBLE);
                            }
                            else {
                                hasMoreVideo.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                            if (progressDialog != null) {
                                progressDialog.hide();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Failures here only log and hide the dialog; no toast is shown.
                            Log.i(tag, "Parse onError:" + e.getMessage());
                            if (progressDialog != null) {
                                progressDialog.hide();
                            }
                        }

                        @Override
                        public void onComplete() {
                            Log.i(tag, "Parse onComplete");
                        }
                    }));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The reused dialog goes with the screen, and answers still on their way are dropped.
        requests.dispose();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();
        mTitle.setText("批量解析");
        // Three columns, with 10 units of horizontal and vertical spacing between cells applied
        // through GridDivider.
        rvBatchParse.setLayoutManager(new GridLayoutManager(this, 3));
        GridDivider.DividerConfig dividerConfig = new GridDivider.DividerConfig(this);
        dividerConfig.horizontalSpacing = 10;
        dividerConfig.verticalSpacing = 10;
        rvBatchParse.addItemDecoration(new GridDivider(dividerConfig));
        // The adapter was created in initData and is attached here.
        rvBatchParse.setAdapter(adapter);

        // Falls back to the inline JSON, in which enable is false, so the tutorial row stays
        // hidden unless the configured value enables it.
        String tutorialConfigJSON = StatConfig.getCustomProperty(
                AppConstants.Keys.TUTORIAL_CONFIG,
                "{" +
                        "\"title\":\"不会使用批量解析？点击查看\"," +
                        "\"url\":\"http://static.docs.example/question/question8.html\"," +
                        "\"enable\":false" +
                        "}");
        TutorialConfigBean tutorialConfig = AppUtils.gson.fromJson(tutorialConfigJSON, new TypeToken<TutorialConfigBean>() {}.getType());
        // The null check covers a configured value that parses to nothing. Without it, reading
        // enable would throw.
        if (tutorialConfig != null && tutorialConfig.enable) {
            tutorialGroup.setVisibility(View.VISIBLE);
            tutorialTitle.setText(tutorialConfig.title);
            tutorialTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InAppBrowserActivity.launch(BatchParseActivity.this, tutorialConfig.url);
                }
            });
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // onUserAction reads the clipboard through this manager, and it uses the adapter created
        // below.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        adapter = new VideoBatchParseAdapter(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_batch_parse;
    }
    
    public class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.poster)
        public AppCompatImageView poster;

        @BindView(R.id.videoTitle)
        public AppCompatTextView title;

        public VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Displays the outer activity's videos list directly instead of keeping its own copy. The
     * context is used only to start Glide image loads.
     */
    public class VideoBatchParseAdapter extends RecyclerView.Adapter {

        public Context context;
        public BatchParseActivity activity = BatchParseActivity.this;

        public VideoBatchParseAdapter(Context context) {
            this.context = context;
        }

        public VideoViewHolder createViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_video_batch_item, parent, false);
            VideoViewHolder holder = new VideoViewHolder(view);
            // Stores the holder as the view's tag so it can be retrieved from the view.
            view.setTag(holder);
            return holder;
        }
        
        @Override
        public int getItemCount() {
            return videos == null ? 0 : videos.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createViewHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            VideoViewHolder vh = (VideoViewHolder) holder;
            // Position indexes the shared list. This stays consistent because each change to the
            // list is followed by notifyDataSetChanged on the main thread.
            VideoEntity entity = videos.get(position);
            Glide.with(context)
                    .load(entity.poster)
                    .into(vh.poster);
            vh.title.setText(entity.title);
            // A new listener is attached on every bind, so a recycled cell always carries the
            // entity it currently shows.
            vh.itemView.setOnClickListener(new BatchParseItemClickListener(this, entity));
        }
    }
}
