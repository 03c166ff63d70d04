/*
 * Follows a video file download for the result fragment. Progress is only logged. On completion it
 * asks the media scanner to index the file, closes the progress dialog and stores a record of the
 * download in the record database. It then shows a toast and reveals a button that opens the MD5
 * modify screen for the saved file. An error logs the file name and message and closes the dialog.
 */
package app.video.parse;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.data.RecordDatabase;
import app.video.core.data.record.RecordData;
import app.util.ToastHelper;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.torlavia.nowm.base.BaseApp;
import com.melrodor.qsy.ui.misc.MD5ModifyActivity;
import com.melrodor.qsy.ui.wm.ClearVideoResultFragmentX;

import java.io.File;

public class SaveVideoCallback extends FileDownloadListener {

    public final ClearVideoResultFragmentX fragment;

    public SaveVideoCallback(ClearVideoResultFragmentX fragment) {
        this.fragment = fragment;
    }

    @Override
    public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
        Log.i(fragment.tag, "progress:" + task.getFilename());
    }

    @Override
    public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

    }

    @Override
    public void completed(BaseDownloadTask task) {
        File localFile = new File(task.getPath());
        // The scan broadcast is sent only when a file exists at the task's path. The record is
        // written either way.
        if (localFile.exists()) {
            Uri uri = Uri.fromFile(localFile);
            Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            scanFileIntent.setData(uri);
            fragment.getContext().sendBroadcast(scanFileIntent);
        }
        Log.i(fragment.tag, "Video save to :" + localFile.getPath());
        fragment.progressDialog.dismiss();
        // The record combines the fragment's title, origin URL and source with the task's path,
        // the task's large-file total byte count and the current time in milliseconds.
        RecordData record = new RecordData(null,
                fragment.title,
                fragment.originUrl,
                fragment.source,
                task.getPath(),
                task.getLargeFileTotalBytes(),
                System.currentTimeMillis());
        RecordDatabase.getInstance(BaseApp.application).recordDao.insert(record);
        ToastHelper.showToastOnUi("视频已保存到相册");
        fragment.mModifyMd5.setVisibility(View.VISIBLE);
        // The click listener captures this task, so the button opens whichever file completed
        // last.
        fragment.mModifyMd5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MD5ModifyActivity.start(fragment.getContext(), task.getPath());
            }
        });
    }

    @Override
    public void warn(BaseDownloadTask task) {

    }

    @Override
    public void error(BaseDownloadTask task, Throwable error) {
        Log.e(fragment.tag, "error:" + task.getFilename() + error.getMessage());
        fragment.progressDialog.dismiss();
    }
}
