package com.melrodor.qsy.ui.material;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

import app.user.UserInfoCache;
import app.callbacks.material.DownloadDoneListener;
import app.util.ToastHelper;

import java.io.File;
import java.util.Objects;

/**
 * Receives Aria download callbacks for MaterialVideoActivity after it registers. setListener
 * supplies the activity.
 */
public final class MaterialVideoActivity$$DownloadListenerProxy
    extends AptNormalTaskListener<DownloadTask> {
  private MaterialVideoActivity obj;

  @Override public void setListener(Object obj) {
    this.obj = (MaterialVideoActivity) obj;
  }

  @Override public void onTaskComplete(DownloadTask task) {
    // Fails at once if a completion arrives before setListener has run.
    MaterialVideoActivity activity = Objects.requireNonNull(obj);
    File file = new File(task.getFilePath());
    // Asks the media scanner to index the saved file so it appears in the gallery.
    if (file.exists()) {
      Uri uri = Uri.fromFile(file);
      Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
      intent.setData(uri);
      activity.sendBroadcast(intent);
    }
    activity.mvAction.setText(String.format("下载完成"));
    // Clearing the flag lets downloadVideo accept the next download.
    activity.downloading = false;
    // When loaded is false and VIP is inactive, the done popup is shown. It is created once and
    // reused on later downloads. Everyone else is told by a toast.
    if (!UserInfoCache.getInstance().loaded&&!UserInfoCache.getInstance().isVipActive()){
      if (activity.downloadDonePopup == null){
        activity.downloadDonePopup = new DownloadDonePopup(activity,new DownloadDoneListener(activity));
      }
      activity.downloadDonePopup.show();}else{
      ToastHelper.showToastOnUi("视频已保存到相册");
    }
    Log.i(activity.tag, String.format("Task %s complete ", task.getTaskName()));
  }

  @Override public void onTaskFail(DownloadTask task, Exception e) {
    // A failed download clears the flag too, so downloadVideo accepts the next try.
    obj.downloading = false;
  }

  @Override public void onTaskRunning(DownloadTask task) {
    Log.i(obj.tag, String.format("Task %s is running, with percent: %d%%", task.getTaskName(), task.getPercent()));
    obj.mvAction.setText(String.format("已下载%d%%", task.getPercent()));
  }
}
