/*
 * Opens a shared link in an embedded WebView, sniffs mp4 resource URLs as the page loads, and lets
 * the user copy or download the last one found. Paste-and-parse pulls a URL from the clipboard
 * into the input field and loads it; the WebView callbacks fill videoPageTitle and videoUrl, which
 * copy, save and the saved record later read. For users with neither the adConfig loaded flag nor
 * an active VIP, copy and save first store a pendingAction code and load a reward ad.
 * handlePendingAction then performs the stored action and resets the code. Banner and reward ads
 * come from one of two networks, chosen by weighted remote config.
 */
package com.melrodor.qsy.ui.wv;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZVideoPlayer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.torlavia.nowm.api.bean.TutorialConfigBean;
import com.torlavia.nowm.api.bean.WeightBean;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.torlavia.nowm.utils.FileTypeUtil;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.tencent.stat.StatConfig;

import app.common.data.config.AppConstants;
import app.data.RecordDatabase;
import app.video.core.data.record.RecordData;
import app.user.UserInfoCache;
import app.common.AppUtils;
import app.analytics.Analytics;
import app.video.web.WebBannerLoadListener;
import app.video.web.WebGdtBannerListener;
import app.video.web.WebRewardGdtListener;
import app.video.web.WebRewardTtListener;
import app.video.web.WebShowResultRunnable;
import app.video.web.WebWeightListToken;
import app.util.ToastHelper;

import com.google.gson.reflect.TypeToken;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;
import java.util.regex.Matcher;

/**
 * Web Video 面板页
 */
public class WebVideoActivity extends BaseNormalActivity {

    public static final int PASTE_AD_STYLE = 0;

    /* 分享消息 */
    @BindView(R.id.common_toolbar_title)
    public AppCompatTextView mTitle;
    @BindView(R.id.url_share_message)
    public AppCompatEditText videoShareUrl;

    /* 浏览器及广告 */
    @BindView(R.id.wv_browser_group)
    public ViewGroup wvBrowserGroup;
    @BindView(R.id.wv_browser)
    public WebView wvBrowser;
    @BindView(R.id.wv_banner)
    public FrameLayout wvBanner;

    /* 解析结果 */
    @BindView(R.id.video_result_group)
    public ViewGroup videoResultGroup;
    @BindView(R.id.video_title)
    public AppCompatTextView videoTitle;
    @BindView(R.id.video_play)
    public JZVideoPlayer videoPlayer;

    /* 视频保存对话框 */
    public ProgressDialog saveProgressDialog;

    /* 广告对象 */
    public TTAdNative ttAdNative;
    public TTRewardVideoAd ttRewardVideoAd;
    public TTNativeExpressAd ttNativeExpressAd;

    /* 广点通广告对象 */
    public NativeExpressAD nativeExpressAd;
    public NativeExpressADView nativeExpressAdView;
    public RewardVideoAD gdtRewardVideoAd;

    /* 入口教程 */
    @BindView(R.id.tutorial_group)
    public ViewGroup tutorialGroup;
    @BindView(R.id.tutorial_title)
    public AppCompatTextView tutorialTitle;

    /* 页面配置 */
    public String videoPageTitle = "";
    /**
     * Last mp4 resource URL seen by the WebView; it is written from background threads in
     * onLoadResource and read on the UI thread by copy and save, and stays empty until a video is
     * sniffed.
     */
    public String videoUrl = "";
    public ClipboardManager clipboardManager;

    /**
     * Banner network picked from remote config: 1 loads the TT express ad, 2 the GDT ad, and any
     * other value shows no banner.
     */
    public int adStyle = 1;
    public int rewardAdStyle = 1;
    // 240: 无待执行操作, 241: 复制视频地址, 242: 保存视频
    public int pendingAction = 240;
    /**
     * Same singleton the gates also query through getInstance(); when its loaded flag is set, ads
     * are skipped just as for an active VIP.
     */
    public UserInfoCache adConfig = UserInfoCache.getInstance();
    public long lastActionTime = 0;

    public boolean adHidden = false;

    /** Back walks the page history first; on the first page it leaves the screen. */
    @Override
    public void onBackPressed() {
        if (wvBrowser.canGoBack()) {
            wvBrowser.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.common_toolbar_navigation, R.id.paste_parse, R.id.get_video, R.id.copy_url, R.id.save_video_file})
    public void onUserAction(View v) {
        // One handler serves all five bound views and branches on the clicked view's id.
        if (v.getId() == R.id.common_toolbar_navigation) {
            onBackPressed();
        } else if (v.getId() == R.id.paste_parse) { // 粘贴解析
            Analytics.onEvent(this, "WEB_VIDEO_PASTE_PARSE");
            // Only the first clip item is read; an empty clipboard or a non-text item leaves the
            // input field as it was, and the field's current text is still loaded below.
            ClipData clipData = clipboardManager.getPrimaryClip();
            if (clipData != null) {
                ClipData.Item item = clipData.getItemAt(0);
                if (item != null && item.getText() != null) {
                    String shareMessage = item.getText().toString();
                    Matcher httpMatcher = Patterns.WEB_URL.matcher(shareMessage);
                    // Every URL in the message is checked in order. Each unsupported one
                    // overwrites the field, so with two unsupported links the second is loaded;
                    // each supported one only shows a toast pointing to the other feature.
                    while (httpMatcher.find()) {
                        if (Analytics.isSupportedUrl(httpMatcher.group())) {
                            ToastHelper.showToastOnUi("本链接支持无水印提取，请使用无痕去水印功能");
                        } else {
                            videoShareUrl.setText(httpMatcher.group());
                        }
                    }
                }
            }
            // Switches to browsing mode: banner hidden, page loaded, any playing video released
            // and the previous result hidden.
            wvBanner.setVisibility(View.GONE);
            wvBrowser.loadUrl(videoShareUrl.getEditableText().toString());
            wvBrowserGroup.setVisibility(View.VISIBLE);
            JZVideoPlayer.releaseAllVideos();
            videoResultGroup.setVisibility(View.GONE);
        } else if (v.getId() == R.id.get_video) { // 获取视频地址
            Analytics.onEvent(this, "WEB_VIDEO_GET_VIDEO");
            wvBrowserGroup.setVisibility(View.GONE);
            // The browser is hidden before the result runnable is posted to the UI thread with
            // this activity.
            runOnUiThread(new WebShowResultRunnable(this));
        } else if (v.getId() == R.id.copy_url) { // 复制视频地址
            Analytics.onEvent(this, "WEB_VIDEO_COPY_URL");
            // An ad is required only when neither the loaded flag nor VIP is set; the action code
            // is stored so the reward path can finish the copy afterwards.
            if (!adConfig.loaded && !UserInfoCache.getInstance().isVipActive()) {
                pendingAction = 241;
                loadRewardAd();
                AppUtils.toastHelper.showCenteredToastOnUi("视频播放完成立即复制视频地址");
            } else {
                // Copies videoUrl as it stands, which is the empty string until a video has been
                // sniffed.
                ClipData clipData = ClipData.newPlainText("VideoUrl", videoUrl);
                clipboardManager.setPrimaryClip(clipData);
                ToastHelper.showToastOnUi("视频地址已复制到粘贴板");
            }
        } else if (v.getId() == R.id.save_video_file) { // 保存视频文件
            Analytics.onEvent(this, "WEB_VIDEO_SAVE_VIDEO");
            if (!adConfig.loaded && !UserInfoCache.getInstance().isVipActive()) {
                pendingAction = 242;
                loadRewardAd();
                AppUtils.toastHelper.showCenteredToastOnUi("视频播放完成立即保存视频");
            } else {
                saveVideo();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_video;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both objects are created here and used later: the clipboard by paste, copy and
        // handlePendingAction, and ttAdNative by banner and TT reward ad loading.
        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ttAdNative = Analytics.getAdManager().createAdNative(this);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void setupStatusBar() {
        // Besides the status bar, this override does the page's whole setup: WebView clients and
        // settings, the banner ad and the tutorial entry.
        super.setupStatusBar();

        /*
         * 设置状态栏颜色
         */
        int color = ContextCompat.getColor(this, R.color.color_transparent);
        getWindow().setStatusBarColor(color);

        /*
         * 界面初始化
         */
        mTitle.setText(R.string.title_web_view);

        wvBrowser.setWebChromeClient(new android.webkit.WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (title != null && !title.startsWith("http")) {
                    Log.i(tag, "Title : " + title);
                    videoPageTitle = title;
                    videoTitle.setText(title);
                }
            }
        });
        wvBrowser.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links open in this same WebView. Returning true for every URL
                // means other schemes, such as an app deep link, are dropped rather than handed to
                // the system.
                if (url != null && url.startsWith("http")) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                // Each resource spawns its own thread to classify the URL by MIME type. When
                // several mp4 resources load, whichever thread writes last wins, so videoUrl holds
                // the most recent match rather than the first.
                new Thread() {
                    @Override
                    public void run() {
                        if (url != null) {
                            String mime = FileTypeUtil.getMIMETypeFromUrl(url);
                            if (mime != null) {
                                if ("video/mp4".equals(mime)) {
                                    videoUrl = url;
                                    Log.i(tag, "Video Url:" + videoUrl);
                                }
                            }
                        }
                    }
                }.start();
            }
        });

        WebSettings settings = wvBrowser.getSettings();
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setDomStorageEnabled(true);// 打开本地缓存提供JS调用,至关重要
        settings.setJavaScriptEnabled(true);// 支持 JavaScript 脚本
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setAppCacheEnabled(true);//应用可以有缓存
        settings.setSupportZoom(true); // 支持缩放
        settings.setUseWideViewPort(true); // 支持 Viewport HTML meta 标签
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setLoadWithOverviewMode(true);
        settings.setAppCachePath(wvBrowser.getContext().getApplicationContext().getCacheDir().getAbsolutePath());// 设置缓存路径
        settings.setDatabaseEnabled(true); // 数据库缓存
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);   // 允许Https环境内加载Http请求
        CookieManager.getInstance().setAcceptCookie(true);
        // 设置默认 PC 网页
        String oriUA = settings.getUserAgentString();
        TextUtils.isEmpty(oriUA);
        String newUA = "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/537.11 (KHTML, like Gecko) Chrome/23.0.1271.64 Safari/537.11 ";
        settings.setUserAgentString(newUA);

        // 加载Web 首页
        wvBrowser.loadUrl("");

        // The banner is requested only for users with neither the loaded flag nor VIP; otherwise
        // wvBanner stays empty.
        if (!adConfig.loaded && !adConfig.isVipActive()) { // 显示 banner 广告
            try {
                // The config is a JSON list of WeightBean. A malformed string or a failed pick is
                // caught, leaving adStyle at its previous value, 1 on first load.
                String bannerAdConfig = StatConfig.getCustomProperty(AppConstants.ConfigKeys.bannerAdStyleKey,
                        AppConstants.ConfigKeys.bannerAdStyleDefault);
                ArrayList<WeightBean> styleList = AppUtils.gson.fromJson(bannerAdConfig, new WebWeightListToken(this).getType());
                adStyle = Analytics.pickWeightedStyle(styleList);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adStyle == 1) {
                wvBanner.removeAllViews();
                // Width in dp is the screen width less 32, so 360 becomes 328; old banner views
                // are cleared first so only the new ad is shown.
                float expressViewWidth = AppUtils.DisplayUtils.getScreenWidthDp() - 32.0f;
                AdSlot adSlot = new AdSlot.Builder().setCodeId(AppConstants.AdIds.ttBannerCodeId)
                        .setSupportDeepLink(true)
                        .setAdCount(1) // 请求广告数量为1到3条
                        .setExpressViewAcceptedSize(expressViewWidth, 0)
                        .setImageAcceptedSize(640, 320)
                        .build();
                ttAdNative.loadNativeExpressAd(adSlot, new WebBannerLoadListener(this));
            } else if (adStyle == 2) { // GDT
                ADSize adSize = new ADSize(-1, -2); // 创建广告参数
                nativeExpressAd = new NativeExpressAD(this, adSize, AppConstants.AdIds.gdtBannerPosId, new WebGdtBannerListener(this));
                nativeExpressAd.loadAD(1);
            }
        }

        // 加载入门教程配置
        String tutorialJson = StatConfig.getCustomProperty(AppConstants.ConfigKeys.webVideoTutorialKey,
                "{\"title\":\"网页视频提取教程？点击查看\",\"url\":\"http://static.example/question/question7.html\",\"enable\":false}");
        // The built-in default has enable set to false, so the tutorial row stays hidden unless
        // remote config supplies an enabled entry; a null parse result also keeps it hidden.
        final TutorialConfigBean tutorialConfig = AppUtils.gson.fromJson(tutorialJson, new TypeToken<TutorialConfigBean>() {
        }.getType());
        if (tutorialConfig != null && tutorialConfig.enable) {
            tutorialGroup.setVisibility(View.VISIBLE);
            tutorialTitle.setText(tutorialConfig.title);
            tutorialTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    InAppBrowserActivity.launch(WebVideoActivity.this, tutorialConfig.url);
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen stops any playback started in the result player.
        JZVideoPlayer.releaseAllVideos();
    }

    /**
     * 视频保存
     */
    public void saveVideo() {
        // 生成存储目录
        String saveDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/" + "wnqsy";
        // mkdir creates only the final folder, so DCIM must already exist for the directory to
        // appear.
        File saveDir = new File(saveDirPath);
        if (!saveDir.exists()) {
            saveDir.mkdir();
        }

        // 显示保存对话框
        saveProgressDialog = ProgressDialog.show(WebVideoActivity.this, "提示", "正在保存视频", false, true);

        // 构建视频存储地址
        String videoFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM/wnqsy/"
                + System.currentTimeMillis()
                + ".mp4";

        // Downloads videoUrl as it stands when the save starts, to a new path named by the current
        // time in milliseconds; later sniffing does not change this task.
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(videoUrl);
        downloadTask.setPath(videoFilePath);
        downloadTask.setListener(new FileDownloadListener() {
            @Override
            public void warn(BaseDownloadTask task) {

            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void completed(BaseDownloadTask task) {
                // On success the file is announced to the media scanner so the gallery lists it,
                // the dialog is closed, and a record holding the title, share URL, source URL,
                // local path and byte size is stored.
                File videoFile = new File(task.getTargetFilePath());
                if (videoFile.exists()) {
                    Uri uri = Uri.fromFile(videoFile);
                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    intent.setData(uri);
                    sendBroadcast(intent);
                }
                Log.i(tag, "Video save to :" + videoFile.getPath());
                saveProgressDialog.dismiss();
                // The share URL is read from the input field when the download completes, so
                // editing the field mid-download changes what is stored.
                RecordData record = new RecordData(null, videoPageTitle, videoShareUrl.getEditableText().toString(),
                        videoUrl, task.getTargetFilePath(), task.getLargeFileTotalBytes(), System.currentTimeMillis());
                RecordDatabase.getInstance(BaseApp.application).recordDao.insert(record);
                AppUtils.toastHelper.showToastOnUi("视频已保存到相册");
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                Log.e(tag, "error:"
                        + task.getUrl()
                        + e.getMessage());
                // A failed download only logs and closes the dialog; no record is written and no
                // message is shown.
                saveProgressDialog.dismiss();
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Progress is only logged; the dialog shows no percentage.
                Log.i(tag, "progress:"
                        + task.getUrl());
            }
        });
        downloadTask.start();
    }

    /**
     * 激励广告奖励后执行待处理的复制或保存操作
     */
    public static void handlePendingAction(WebVideoActivity activity) {
        // Takes the activity explicitly and reads its pendingAction: 241 copies, 242 saves, and
        // any other code just thanks the user.
        Analytics.onEvent(activity, "COPY_OR_SAVE");
        JZVideoPlayer.releaseAllVideos();
        if (activity.pendingAction == 241) {
            // Copy does nothing here when no video was sniffed, while save shows a toast.
            if (!TextUtils.isEmpty(activity.videoUrl)) {
                ClipData clipData = ClipData.newPlainText("VideoUrl", activity.videoUrl);
                activity.clipboardManager.setPrimaryClip(clipData);
                AppUtils.toastHelper.showToastOnUi("视频地址已复制到粘贴板");
            }
        } else if (activity.pendingAction == 242) {
            // Save without a sniffed URL shows a not-found toast instead of starting a download.
            if (!TextUtils.isEmpty(activity.videoUrl)) {
                activity.saveVideo();
            } else {
                AppUtils.toastHelper.showToastOnUi("未找到已解析短视频");
            }
        } else {
            AppUtils.toastHelper.showToastOnUi("多谢支持");
        }
        // Whichever branch ran, the result group is hidden, the banner shown again and the code
        // reset to 240, so a later call cannot repeat the action.
        activity.videoResultGroup.setVisibility(View.GONE);
        activity.wvBanner.setVisibility(View.VISIBLE);
        activity.pendingAction = 240;
    }

    /**
     * 加载激励广告
     */
    public final void loadRewardAd() {
        // A parse failure keeps the previous rewardAdStyle, which is 1 on first use.
        try {
            String rewardAdConfig = StatConfig.getCustomProperty(AppConstants.ConfigKeys.rewardAdStyleKey,
                    AppConstants.ConfigKeys.rewardAdStyleDefault);
            ArrayList<WeightBean> styleList = AppUtils.gson.fromJson(rewardAdConfig,
                    new TypeToken<ArrayList<WeightBean>>() {
                    }.getType());
            rewardAdStyle = Analytics.pickWeightedStyle(styleList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Analytics.onEvent(this, "LOAD_REWARD_VIDEO_WEB_VIDEO");
        // Style 1 requests a TT reward video and 2 a GDT one; with any other value nothing loads
        // and the stored pendingAction stays set.
        if (rewardAdStyle == 1) {
            Log.i(tag, "TT - loadTTRewardVideo");
            AdSlot rewardAdSlot = new AdSlot.Builder().setCodeId(AppConstants.AdIds.ttRewardCodeId)
                    .setSupportDeepLink(true)
                    .setAdCount(3) // 请求广告数量为1到3条
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("开启任务奖励") // 奖励的名称
                    .setRewardAmount(1) // 奖励的数量
                    .setUserID(AppUtils.DisplayUtils.getUserId())
                    .setMediaExtra("media_extra")
                    .setOrientation(1)
                    .build();
            ttAdNative.loadRewardVideoAd(rewardAdSlot, new WebRewardTtListener(this));
        } else if (rewardAdStyle == 2) {
            Log.i(tag, "GDT - loadGDTRewardVideo");
            // A new GDT reward object replaces the field on every call.
            gdtRewardVideoAd = new RewardVideoAD(this, AppConstants.AdIds.gdtRewardPosId,
                    new WebRewardGdtListener(this));
            gdtRewardVideoAd.loadAD();
        }
    }
}
