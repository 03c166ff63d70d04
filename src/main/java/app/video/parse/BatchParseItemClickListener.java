/*
 * Handles a tap on a batch-parse list item. It always records an analytics event and then branches
 * on entity.source. The first source checked is sent to apiService.parseVideo, a progress dialog
 * is shown and BatchParseObserver handles the result. The second source already holds what the
 * item screen needs, so BatchParseItemActivity opens directly. Any other source does nothing more.
 */
package app.video.parse;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torlavia.nowm.api.bean.VideoEntity;
import com.melrodor.qsy.ui.wm.BatchParseActivity;
import com.melrodor.qsy.ui.wm.BatchParseItemActivity;

import app.analytics.Analytics;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class BatchParseItemClickListener implements View.OnClickListener {
    private final VideoEntity entity;
    private final BatchParseActivity.VideoBatchParseAdapter adapter;

    public BatchParseItemClickListener(BatchParseActivity.VideoBatchParseAdapter adapter, VideoEntity entity) {
        this.adapter = adapter;
        this.entity = entity;
    }


    @Override
    public void onClick(View v) {
        Analytics.onEvent(adapter.activity, "BATCH_PARSE_ITEM_CLICK");
        if ("kuaishou".equals(entity.source)) {
            BatchParseActivity activity = adapter.activity;
            String videoUrl = entity.videoUrlOrigin;
            // The activity's dialog is reused when it exists. Otherwise a cancelable one is
            // created and stored, so BatchParseObserver can hide it.
            if (activity.progressDialog != null) {
                activity.progressDialog.show();
            } else {
                activity.progressDialog = ProgressDialog.show(activity, "提示", "正在解析中，请稍候", false, true);
            }
            // The request runs on the io scheduler and delivers on the main thread, because the
            // observer starts an activity and hides the dialog. The returned disposable is kept in
            // activity.requests.
            activity.requests.add(activity.apiService.parseVideo(videoUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new BatchParseObserver(activity, videoUrl)));
        } else if ("douyin".equals(entity.source)) {
            Context context = adapter.context;
            // The adapter's context may be null; in that case the tap opens nothing.
            if (context != null) {
                Intent intent = new Intent(context, BatchParseItemActivity.class);
                intent.putExtra("EXTRA_VIDEO_ENTITY", entity);
                context.startActivity(intent);
            }
        }
    }
}
