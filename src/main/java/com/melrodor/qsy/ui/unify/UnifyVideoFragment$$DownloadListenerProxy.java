/*
 * Receives Aria download task callbacks for a UnifyVideoFragment and turns them into calls on it.
 * While a download runs, it passes the percent to updateProgress. On completion it sends a
 * media-scan broadcast, shows a toast and calls hideProgress. setListener supplies the fragment.
 */
package com.melrodor.qsy.ui.unify;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import app.util.ToastHelper;

import java.io.File;
import java.util.Objects;

public final class UnifyVideoFragment$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {

    private UnifyVideoFragment obj;

    @Override
    public void setListener(Object listener) {
        this.obj = (UnifyVideoFragment) listener;
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        // Fails with NullPointerException if setListener was never called.
        Objects.requireNonNull(obj);

        //更新系统媒体库
        File file = new File(task.getFilePath());
        if (file.exists()) {
            // The scan broadcast adds the saved file to the media library; a missing file skips
            // it.
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            obj.getContext().sendBroadcast(intent);
        }

        ToastHelper.showToastOnUi("视频已保存到相册");

        Log.i(obj.tag, String.format("Task %s complete ", task.getTaskName()));

        obj.hideProgress();
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        Log.i(obj.tag, String.format("Task %s is running, with percent: %d%%", task.getTaskName(), task.getPercent()));

        obj.updateProgress(task.getPercent());
    }
}
