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

import e.g.a.a_2;
import e.g.a.c_2;
import e.g.a.i_2;

import java.io.File;

public class BatchSaveListener extends i_2 {
    private final BatchParseItemActivity activity;

    public BatchSaveListener(BatchParseItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(a_2 task) {
        c_2 fileDownloadTask = (c_2) task;
        File file = new File(fileDownloadTask.n());
        // The media scan broadcast is sent only if the file exists; the record below is written
        // either way.
        if (file.exists()) {
            Uri uri = Uri.fromFile(file);
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(uri);
            activity.sendBroadcast(intent);
        }

        Log.i(activity.tag, StringUtil.builder("Video save to :").append(file.getPath()).toString());
        // Expects progressDialog to be set before the download starts; here it is used without a
        // null check.
        activity.progressDialog.hide();

        // The save time is taken here in milliseconds since the epoch, and the saved path comes
        // from the same n() value used for the file.
        RecordData recordData = new RecordData(null, activity.videoEntity.title, activity.videoEntity.videoUrlOrigin,
                "",
                fileDownloadTask.n(), Long.valueOf(fileDownloadTask.l()), Long.valueOf(System.currentTimeMillis()));

        // filePath is set before mModifyMd5 is made visible, so that control has a path to act on.
        activity.filePath = fileDownloadTask.n();
        RecordDatabase.getInstance(BaseApp.instance).recordDao.insert(recordData);
        ToastHelper.showToastOnUi("视频已保存到相册");
        activity.mModifyMd5.setVisibility(View.VISIBLE);
    }

    @Override
    public void c(a_2 task, Throwable e) {
        c_2 fileDownloadTask = (c_2) task;
        Log.e(activity.tag, StringUtil.builder("error:").append(fileDownloadTask.f).append(e.getMessage()).toString());
        // On failure nothing is recorded and filePath keeps its previous value.
        activity.progressDialog.hide();
    }

    @Override
    public void d(a_2 task, int progress, int max) {

    }

    @Override
    public void e(a_2 task, int progress, int max) {

    }

    @Override
    public void f(a_2 task, int progress, int max) {
        c_2 fileDownloadTask = (c_2) task;
        Log.i(activity.tag, StringUtil.builder("progress:").append(fileDownloadTask.f).toString());
    }

    @Override
    public void h(a_2 task) {

    }
}
