/*
 * Plays a resolved video only for users the cache reports as loaded or VIP, and otherwise leaves
 * the player set up and shows a BannedPopup with this fragment as its callback. Copy and save also
 * act only for those users; there is no reward-ad path, and the save download reports to a
 * SaveVideoCallback built with this fragment. A third button opens a customer-service popup for
 * VIP users. onResume also reads a tutorial config from remote properties and, when it is enabled,
 * shows a link that opens in the in-app browser.
 */
package com.melrodor.qsy.ui.wm;

import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloader;
import com.torlavia.nowm.api.bean.TutorialConfigBean;
import com.torlavia.nowm.base.BaseNormalFragment;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.CSPopup;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.tencent.stat.StatConfig;

import app.analytics.Analytics;
import app.common.data.config.AppConstants;
import app.user.UserInfoCache;
import app.common.AppUtils;
import app.video.parse.SaveVideoCallback;
import app.util.ToastHelper;

import java.io.File;

public class ClearVideoResultFragmentX extends BaseNormalFragment implements BannedPopup.BannedPopupCallback {

    public static final int defaultCode = 0;

    @BindView(R.id.video_player)
    public JZVideoPlayer videoPlayer;

    @BindView(R.id.video_title)
    public AppCompatTextView videoTitle;

    @BindView(R.id.mModifyMd5)
    public AppCompatTextView mModifyMd5;

    @BindView(R.id.tutorialGroup)
    public ViewGroup tutorialGroup;

    @BindView(R.id.tutorialTitle)
    public AppCompatTextView tutorialTitle;

    /**
     * Assigned on each save before the download starts, so it is already set when the listener
     * built from this fragment runs.
     */
    public ProgressDialog progressDialog;

    public String originUrl = "";
    public String source = "";
    public String title = "";
    public String videoUrl = "";

    public ClipboardManager clipboardManager;

    public CSPopup servicePopup;

    public UserInfoCache memberState = UserInfoCache.getInstance();

    /**
     * For users who are neither loaded nor VIP, copy and save only log their event. The
     * customer-service button checks VIP status alone and ignores the loaded flag.
     */
    @OnClick({R.id.copyUrlClick, R.id.saveVideoClick, R.id.customerServiceClick})
    public void onUserAction(View view) {
        if (view.getId() == R.id.copyUrlClick) {
            Analytics.onEvent(getContext(), "WATERMARK_COPY_URL");
            if (memberState.loaded || UserInfoCache.getInstance().isVipActive()) {
                ClipData clipData = ClipData.newPlainText("VideoUrl", videoUrl);
                clipboardManager.setPrimaryClip(clipData);
                ToastHelper.showToastOnUi("无水印视频地址已复制到粘贴板");
            }
        } else if (view.getId() == R.id.saveVideoClick) {
            Analytics.onEvent(getContext(), "WATERMARK_SAVE_VIDEO");
            if (memberState.loaded || UserInfoCache.getInstance().isVipActive()) {
                // Creates the folder if needed (one level only), then downloads videoUrl to a file
                // named by the current milliseconds.
                String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/" + "wnqsy";
                File file = new File(path);
                if (!file.exists()) {
                    file.mkdir();
                }
                progressDialog = ProgressDialog.show(getContext(), "提示", "正在保存视频", false, true);
                String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/wnqsy/" + System.currentTimeMillis() + ".mp4";
                BaseDownloadTask task = FileDownloader.getImpl().create(videoUrl);
                task.setPath(filePath);
                task.setListener(new SaveVideoCallback(this));
                task.start();
            }
        } else if (view.getId() == R.id.customerServiceClick) {
            if (UserInfoCache.getInstance().isVipActive()) {
                // Made once, shown on every tap.
                if (servicePopup == null) {
                    servicePopup = new CSPopup(getContext());
                }
                servicePopup.show();
            } else {
                ToastHelper.showToastOnUi("加入VIP，配置专属客服");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_clear_video_result;
    }

    @Override
    public void initData(Bundle bundle) {
        clipboardManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();

        // These are read again on every resume, and a missing key sets the field to null.
        videoUrl = getArguments().getString("VIDEO_URL");
        originUrl = getArguments().getString("VIDEO_ORIGIN_URL");
        title = getArguments().getString("VIDEO_TITLE");
        source = getArguments().getString("VIDEO_SOURCE");
        String msg = String.format("onResume-%s-%s", title, videoUrl);
        Log.i(tag, msg);

        videoTitle.setText(title);

        videoPlayer.setOutlineProvider(new RoundedOutlineProvider(30));
        videoPlayer.setClipToOutline(true);
        videoPlayer.setUp(videoUrl, JZVideoPlayer.SCREEN_WINDOW_NORMAL, title);

        // Locked users get the player set up but not started, and a popup built with the url and
        // title.
        if (memberState.loaded || UserInfoCache.getInstance().isVipActive()) {
            videoPlayer.startVideo();
        } else {
            BannedPopup popup = new BannedPopup(getContext(), videoUrl, title, this);
            popup.show();
        }

        // This fallback is used when the remote property is absent; its enable flag is false, so
        // by default the tutorial group keeps its layout visibility.
        String tutorialStr = "{\"title\":\"下载失败了怎么办？点击查看\",\"url\":\"http://static.help.example/question/question9.html\",\"enable\":false}";
        String tutorial = StatConfig.getCustomProperty(AppConstants.ConfigKeys.TUTORIAL_KEY, tutorialStr);
        // A null result or a false enable flag leaves the group untouched. A malformed string
        // makes Gson throw, and that exception is not caught here.
        TutorialConfigBean tutorialConfig = AppUtils.gson.fromJson(
                tutorial,
                new TypeToken<TutorialConfigBean>() {
                }.getType());

        if (tutorialConfig != null && tutorialConfig.enable) {
            tutorialGroup.setVisibility(View.VISIBLE);
            tutorialTitle.setText(tutorialConfig.title);
            tutorialTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures tutorialConfig and opens its url on each tap.
                    InAppBrowserActivity.launch(getContext(), tutorialConfig.url);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The same library call runs again in onStop, so playback is handed off as soon as the
        // fragment pauses.
        JZVideoPlayer.goOnPlayOnPause();
    }

    /**
     * Produces the same full-bounds rounded outline, with zero margins and a fixed radius.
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
        JZVideoPlayer.goOnPlayOnPause();
    }
}
