/*
 * Handles the parse response started by BatchParseItemClickListener. Code 0 turns the result into
 * a VideoEntity and opens BatchParseItemActivity with it. Code 1 shows a retry toast. Other codes
 * are only logged. The progress dialog is hidden after every response and after an error, but not
 * in onComplete.
 */
package app.video.parse;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.util.StringUtil;
import app.util.ToastHelper;

import com.torlavia.nowm.api.bean.VideoEntity;
import com.torlavia.nowm.api.bean.VideoParseResult;
import com.torlavia.nowm.base.mvp.BaseBean;
import com.melrodor.qsy.ui.wm.BatchParseActivity;
import com.melrodor.qsy.ui.wm.BatchParseItemActivity;
import io.reactivex.observers.DisposableObserver;

public class BatchParseObserver extends DisposableObserver {
    private final String videoUrl;
    private final BatchParseActivity activity;

    public BatchParseObserver(BatchParseActivity activity, String videoUrl) {
        this.activity = activity;
        this.videoUrl = videoUrl;
    }

    @Override
    public void onComplete() {
        Log.i(activity.tag, "Parse onComplete");
    }

    @Override
    public void onError(Throwable throwable) {
        Log.i(activity.tag, StringUtil.builder("Parse onError:").append(throwable.getMessage()).toString());
        if (activity.progressDialog != null) {
            // hide rather than dismiss keeps the dialog instance, so the click listener can show
            // it again on the next tap.
            activity.progressDialog.hide();
        }
    }

    @Override
    public void onNext(Object o) {
        // The cast assumes every emitted item is a BaseBean; the switch then relies on bean.code.
        BaseBean bean = (BaseBean) o;
        Log.i(activity.tag, StringUtil.builder("Parse onNext :").append(bean.toString()).toString());
        switch (bean.code) {
            case 0: {
                // For code 0, data is assumed to be a VideoParseResult.
                VideoParseResult result = (VideoParseResult) bean.data;
                VideoEntity entity = new VideoEntity();
                entity.title = result.title;
                // The original link is the URL this observer was built with, not a field of the
                // result.
                entity.videoUrlOrigin = videoUrl;
                // videoUrlClear receives the result's video_without_watermark, so the item screen
                // gets both the source link and the clean link.
                entity.videoUrlClear = result.video_without_watermark;
                Context context = activity;
                if (context != null) {
                    Intent intent = new Intent(context, BatchParseItemActivity.class);
                    intent.putExtra("EXTRA_VIDEO_ENTITY", entity);
                    context.startActivity(intent);
                }
                break;
            }
            case 1: {
                ToastHelper.showToastOnUi("再试一次");
                break;
            }
            default:
                break;
        }
        // This runs after the switch, so every code path hides the dialog.
        if (activity.progressDialog != null) {
            activity.progressDialog.hide();
        }
    }
}
