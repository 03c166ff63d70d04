/*
 * Shows a resolved video in a player and lets the user copy its address or save it to external
 * storage. Both actions run at once when the user cache reports loaded or VIP; otherwise the tap
 * stores an action code in pendingAction and loads a reward ad. handlePendingAction runs the
 * stored action and resets it to 240. It is static and takes the fragment, so code holding the
 * fragment, such as the ad listeners built with it, can call it. onResume re-reads the arguments
 * and starts playback, while saveVideoToAlbum downloads to a timestamped file, registers it with
 * the media scanner and writes a history record.
 */
package com.melrodor.qsy.ui.wm;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.torlavia.nowm.api.bean.WeightBean;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.BaseNormalFragment;
import com.melrodor.qsy.R;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.tencent.stat.StatConfig;

import app.analytics.Analytics;
import app.common.data.config.AppConstants;
import app.data.RecordDatabase;
import app.video.core.data.record.RecordData;
import app.user.UserInfoCache;
import app.common.AppUtils;
import app.video.parse.GdtRewardVideoListener;
import app.video.parse.TtRewardVideoListener;
import app.util.ToastHelper;

import java.io.File;
import java.util.ArrayList;

public class ClearVideoResultFragment extends BaseNormalFragment {

    public static final int defaultCode = 0;

    @BindView(R.id.video_player)
    public JZVideoPlayer videoPlayer;

    @BindView(R.id.video_title)
    public AppCompatTextView videoTitle;

    /**
     * Created anew by each saveVideoToAlbum call and dismissed by that download's listener on
     * completion or error.
     */
    public ProgressDialog progressDialog;

    /**
     * The empty defaults last only until onResume, which overwrites all four from the arguments; a
     * missing key makes the field null.
     */
    public String originUrl = "";
    public String source = "";
    public String title = "";
    public String videoUrl = "";

    public ClipboardManager clipboardManager;

    public TTAdNative adNative;
    public TTRewardVideoAd rewardVideoAd;
    public RewardVideoAD gdtRewardVideoAd;
    /**
     * Selects the ad network: 1 loads through adNative, 2 builds gdtRewardVideoAd, and
     * loadRewardVideo recomputes it before each load.
     */
    public int adPlatform = 1;

    public UserInfoCache memberState = UserInfoCache.getInstance();

    // Action run after the reward video: 241 copies the url, 242 saves the video, 240 means none
    public int pendingAction = 240;

    /**
     * Copy and save follow the same steps: log an event, act directly for loaded or VIP users,
     * otherwise record 241 or 242, start a reward ad and toast that the action follows the video.
     */
    @OnClick({R.id.copyUrlClick, R.id.saveVideoClick})
    public void onUserAction(View view) {
        if (view.getId() == R.id.copyUrlClick) {
            Analytics.onEvent(getContext(), "WATERMARK_COPY_URL");
            if (memberState.loaded || UserInfoCache.getInstance().isVipActive()) {
                ClipData clipData = ClipData.newPlainText("VideoUrl", videoUrl);
                clipboardManager.setPrimaryClip(clipData);
                ToastHelper.showToastOnUi("无水印视频地址已复制到粘贴板");
            } else {
                pendingAction = 241;
                loadRewardVideo();
                ToastHelper.showCenteredToastOnUi("视频播放完成立即复制视频地址");
            }
        } else if (view.getId() == R.id.saveVideoClick) {
            Analytics.onEvent(getContext(), "WATERMARK_SAVE_VIDEO");
            if (memberState.loaded || UserInfoCache.getInstance().isVipActive()) {
                saveVideoToAlbum();
            } else {
                pendingAction = 242;
                loadRewardVideo();
                ToastHelper.showCenteredToastOnUi("视频播放完成立即保存视频");
            }
        }
    }

    /**
     * Stops every player first, then dispatches on the stored code. 241 copies only when videoUrl
     * is non-null and says nothing when it is null; 242 saves, or toasts that no video was found;
     * any other code, including 240, shows a generic toast. Resetting to 240 last means a repeat
     * call without a new tap only shows the generic toast.
     */
    public static void handlePendingAction(ClearVideoResultFragment self) {
        Analytics.onEvent(self.getContext(), "COPY_OR_SAVE");
        JZVideoPlayer.releaseAllVideos();
        if (self.pendingAction == 241) {
            if (self.videoUrl != null) {
                ClipData clipData = ClipData.newPlainText("VideoUrl", self.videoUrl);
                self.clipboardManager.setPrimaryClip(clipData);
                ToastHelper.showToastOnUi("视频地址已复制到粘贴板");
            }
        } else if (self.pendingAction == 242) {
            if (self.videoUrl != null) {
                self.saveVideoToAlbum();
            } else {
                ToastHelper.showToastOnUi("未找到已解析短视频");
            }
        } else {
            ToastHelper.showToastOnUi("多谢支持");
        }

        self.pendingAction = 240;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clear_video_result;
    }

    @Override
    public void initData(Bundle bundle) {
        // Click handling and loadRewardVideo use clipboardManager and adNative, so both must be
        // assigned before any tap reaches them.
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        TTAdManager adManager = Analytics.getAdManager();
        adNative = adManager.createAdNative(this.getContext());
    }

    /**
     * Reads a JSON weight list from remote config (with a built-in default), parses it with Gson
     * and lets Analytics pick a platform. Any exception is printed and leaves adPlatform at its
     * previous value, which starts at 1. A platform other than 1 or 2 loads no ad, although the
     * load event is still logged.
     */
    public final void loadRewardVideo() {
        try {
            String platformWeight = StatConfig.getCustomProperty(AppConstants.ConfigKeys.rewardAdStyleKey,
                    AppConstants.ConfigKeys.rewardAdStyleDefault);
            ArrayList<WeightBean> weightBean = AppUtils.gson.fromJson(
                    platformWeight,
                    new TypeToken<ArrayList<WeightBean>>() {
                    }.getType());
            adPlatform = Analytics.pickWeightedStyle(weightBean);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Analytics.onEvent(getContext(), "LOAD_REWARD_VIDEO_WATERMARK");

        if (adPlatform == 1) {
            Log.i(tag, "TT - loadTTRewardVideo");
            // The slot carries the current user id and a reward amount of 1; the listener is
            // handed this fragment.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(AppConstants.AdIds.ttRewardCodeId)
                    .setSupportDeepLink(true)
                    .setAdCount(3)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("开启任务奖励")
                    .setRewardAmount(1)
                    .setUserID(AppUtils.DisplayUtils.getUserId())
                    .setMediaExtra("media_extra")
                    .setOrientation(1)
                    .build();
            adNative.loadRewardVideoAd(adSlot, new TtRewardVideoListener(this));
            return;
        }

        if (adPlatform == 2) {
            Log.i(tag, "GDT - loadGDTRewardVideo");
            // Each load builds a new ad object and replaces the previous one in gdtRewardVideoAd.
            gdtRewardVideoAd = new RewardVideoAD(getContext(), AppConstants.AdIds.gdtRewardPosId, new GdtRewardVideoListener(this));
            gdtRewardVideoAd.loadAD();
        }
    }

    /**
     * mkdir creates only the last path element and its result is not checked. The dialog is
     * cancelable, and the download runs asynchronously, so this method returns before any file
     * exists.
     */
    public void saveVideoToAlbum() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/" + "wnqsy";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        progressDialog = ProgressDialog.show(getContext(), "提示", "正在保存视频", false, true);
        // Naming by the current time in milliseconds gives each save its own file unless two saves
        // start in the same millisecond.
        String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/wnqsy/" + System.currentTimeMillis() + ".mp4";
        BaseDownloadTask task = FileDownloader.getImpl().create(videoUrl);
        task.setPath(filePath);
        FileDownloadListener listener = new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask download, int total, int current) {
            }

            @Override
            public void progress(BaseDownloadTask download, int total, int current) {
                Log.i(tag, "progress:" + download.getUrl());
            }

            @Override
            public void paused(BaseDownloadTask download, int total, int current) {
            }

            // The body scans the saved file into the gallery, dismisses the dialog, stores a
            // history record and confirms to the user.
            @Override
            public void completed(BaseDownloadTask task) {
                File file = new File(task.getPath());
                if (file.exists()) {
                    Uri uri = Uri.fromFile(file);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    getContext().sendBroadcast(intent);
                }
                Log.i(tag, "Video save to :" + file.getPath());
                progressDialog.dismiss();
                // The record stores the title, source page url, source, local path, the task's
                // total byte count and the save time.
                RecordData recordData = new RecordData(null, title, originUrl, source, task.getPath(), task.getLargeFileTotalBytes(), System.currentTimeMillis());
                RecordDatabase.getInstance(BaseApp.application).recordDao.insert(recordData);
                ToastHelper.showToastOnUi("视频已保存到相册");
            }

            @Override
            public void warn(BaseDownloadTask download) {
            }

            // On error only the dialog is dismissed; no record is written and no toast is shown.
            @Override
            public void error(BaseDownloadTask download, Throwable e) {
                Log.e(tag, "error:" + download.getUrl() + e.getMessage());
                progressDialog.dismiss();
            }
        };
        task.setListener(listener);
        task.start();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reading here rather than once means every return to the fragment reloads the arguments
        // and restarts the video.
        videoUrl = getArguments().getString("VIDEO_URL");
        originUrl = getArguments().getString("VIDEO_ORIGIN_URL");
        title = getArguments().getString("VIDEO_TITLE");
        source = getArguments().getString("VIDEO_SOURCE");
        String msg = String.format("onResume-%s-%s", title, videoUrl);
        Log.i(tag, msg);

        videoTitle.setText(title);

        // The radius goes straight to Outline.setRoundRect in pixels, and clipping to the outline
        // draws the player with rounded corners.
        videoPlayer.setOutlineProvider(new RoundedOutlineProvider(30));
        videoPlayer.setClipToOutline(true);
        videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, title);
        videoPlayer.startVideo();
    }

    /**
     * With both margins zero the outline spans the whole view: a 1080x608 view gets the rect (0,
     * 0, 1080, 608) with corner radius 30.
     */
    public class RoundedOutlineProvider extends ViewOutlineProvider {
        public float radius;

        public RoundedOutlineProvider(float radius) {
            this.radius = radius;
        }

        @Override
        public void getOutline(View view, Outline outline) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            int leftMargin = 0;
            int topMargin = 0;
            Rect selfRect = new Rect(leftMargin, topMargin,
                    view.getWidth() - leftMargin,
                    view.getHeight() - topMargin);
            outline.setRoundRect(selfRect, radius);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hands the player to the library's static pause handling when the fragment stops.
        JZVideoPlayer.goOnPlayOnPause();
    }

}
