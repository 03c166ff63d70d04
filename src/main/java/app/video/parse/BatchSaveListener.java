/*
 * Reacts to FileDownloader events while BatchParseItemActivity saves a video. On completion it
 * asks the media scanner to index the file, hides the progress dialog and inserts a RecordData
 * into RecordDatabase. It then stores the path in activity.filePath, shows a toast and makes
 * mModifyMd5 visible. On error it logs the URL and hides the dialog. Progress events only log the
 * URL, and the other callbacks do nothing.
 */
package app.video.parse;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.data.RecordDatabase;
import app.video.core.data.record.RecordData;
import app.util.StringUtil;
import app.util.ToastHelper;

import com.torlavia.nowm.base.BaseApp;
import com.melrodor.qsy.ui.wm.BatchParseItemActivity;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;

import java.io.File;

public class BatchSaveListener extends FileDownloadListener {
    private final BatchParseItemActivity activity;

    public BatchSaveListener(BatchParseItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void completed(BaseDownloadTask task) {
        File file = new File(task.getTargetFilePath());
        // The scan broadcast is sent only if the file exists, but the log, record, toast and view
        // change below run either way.
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            // This is the platform's ACTION_MEDIA_SCANNER_SCAN_FILE action; with the file URI as
            // data, the scanner indexes the file so it appears in the gallery.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            activity.sendBroadcast(intent);
        }

        Log.i(activity.tag, StringUtil.builder("Video save to :").append(file.getPath()).toString());
        // progressDialog must already exist when the download finishes; this line does not check
        // it for null.
        activity.progressDialog.hide();

        // The save time is taken here in milliseconds since the epoch, and the saved path comes
        // from the same getTargetFilePath() value used for the file.
        RecordData recordData = new RecordData(null, activity.videoEntity.title, activity.videoEntity.videoUrlOrigin,
                "",
                task.getTargetFilePath(), Long.valueOf(task.getLargeFileTotalBytes()), Long.valueOf(System.currentTimeMillis()));

        // filePath is set before mModifyMd5 becomes visible, so the path is already in place when
        // that view appears.
        activity.filePath = task.getTargetFilePath();
        RecordDatabase.getInstance(BaseApp.application).recordDao.insert(recordData);
        ToastHelper.showToastOnUi("视频已保存到相册");
        activity.mModifyMd5.setVisibility(View.VISIBLE);
    }

    @Override
    public void error(BaseDownloadTask task, Throwable e) {
        Log.e(activity.tag, StringUtil.builder("error:").append(task.getUrl()).append(e.getMessage()).toString());
        // On failure the dialog is hidden and nothing is written to RecordDatabase.
        activity.progressDialog.hide();
    }

    @Override
    public void pending(BaseDownloadTask task, int progress, int max) {

    }

    @Override
    public void paused(BaseDownloadTask task, int progress, int max) {

    }

    @Override
    public void progress(BaseDownloadTask task, int progress, int max) {
        Log.i(activity.tag, StringUtil.builder("progress:").append(task.getUrl()).toString());
    }

    @Override
    public void warn(BaseDownloadTask task) {

    }
}
