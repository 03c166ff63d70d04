/*
 * Shows one material video in a looping player and lets the user download it, gating the download
 * behind VIP state, a reward ad or a separate popup. initData reads the MaterialVideo from the
 * intent. setupStatusBar then fills the screen from it, registers this activity with Aria so the
 * download listener proxy gets task events, and asks the API for the video's details. All clicks
 * land in onUserAction, which picks a path by view id. downloadVideo starts the transfer, and the
 * downloading flag it shares with the listener proxy keeps downloads to one at a time.
 */
package com.melrodor.qsy.ui.material;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.torlavia.nowm.api.bean.MaterialVideo;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipActivity;
import com.melrodor.qsy.ui.misc.InAppBrowserActivity;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.cconfig.UMRemoteConfig;

import app.analytics.Analytics;
import app.common.data.config.AppConstants;
import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.user.UserInfoCache;
import app.common.AppUtils;
import app.base.common.util.StatusBarHelper;
import app.callbacks.material.GdtRewardVideoListener;
import app.callbacks.material.MaterialVideoPlayRunnable;
import app.callbacks.material.MaterialVideoSubscriber;
import app.callbacks.material.TtRewardVideoListener;
import app.callbacks.material.WeightListToken;
import app.storage.StoragePaths;
import app.util.ToastHelper;

import java.util.ArrayList;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class MaterialVideoActivity extends BaseNormalActivity implements MaterialVideoDownloadPopup.PopupListener {
    /**
     * Means that no position has been saved; onResume treats any playPosition above it as a paused
     * video to continue.
     */
    public static final int DEFAULT_VALUE = 0;

    public ApiService repository = ApiProvider.getInstance().apiService;
    @BindView(R.id.tv_title) public AppCompatTextView mTitle;

    /**--------------- 视频播放器  ---------------**/
    @BindView(R.id.sgo_video_player) public StandardGSYVideoPlayer mvPlayer;
    @BindView(R.id.tv_tutorial) public AppCompatTextView mvTutorial;
    @BindView(R.id.tv_action) public AppCompatTextView mvAction;

    public DownloadDonePopup downloadDonePopup;

    public RewardVideoAD gdtRewardVideoAd;
    public TTAdNative adNative;
    public TTRewardVideoAd ttRewardVideoAd;
    /**
     * Captured in onPause and before the download popup opens, and never reset here, so once it is
     * above zero every later resume continues in place instead of using the delayed start.
     */
    public long playPosition = DEFAULT_VALUE;
    /**
     * Set by downloadVideo and cleared by the download listener proxy on completion or failure. It
     * blocks a second concurrent download.
     */
    public boolean downloading = false;
    // 1 = TT, 2 = GDT
    public int rewardAdType = 1;

    public MaterialVideo video;
    public UserInfoCache userManager = UserInfoCache.getInstance();

    @Override
    public void setupStatusBar() {
        super.setupStatusBar();

        // Pairs with unRegister in onDestroy; while registered, Aria delivers this activity's task
        // events to the listener proxy, which updates mvAction and the downloading flag.
        Aria.download(this).register();
        StatusBarHelper.setStatusBarMode(this, false);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.brown_black));

        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        GSYVideoType.setRenderType(GSYVideoType.SUFRACE);

        // video must already be set by initData, as it is read without a null check. A null
        // tutorial is not equal to the empty string, so it also shows the link, and a click on it
        // then only logs an error in onUserAction.
        if (!"".equals(video.tutorial)) {
            mvTutorial.setVisibility(View.VISIBLE);
        } else {
            mvTutorial.setVisibility(View.GONE);
        }
        mTitle.setText(video.title);


        mvPlayer.setUp(video.url, true, video.title);//设置播放url、是否使用缓存、播放的title
        //设置是否循环播放
        mvPlayer.setLooping(true);

        // The request runs on an io thread and MaterialVideoSubscriber gets the result on the main
        // thread, so it may touch views; nothing here waits for it.
        repository.loadMaterialVideo(video.id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new MaterialVideoSubscriber(this));

    }

    @Override
    public void initData(Bundle bundle) {
        adNative = Analytics.getAdManager().createAdNative(this);

        Intent intent = getIntent();
        // Callers must pass a MaterialVideo under EXTRA_MATERIAL_VIDEO; without it an error is
        // logged and finish is called, while the rest of the screen relies on video being
        // non-null.
        video = (MaterialVideo) intent.getSerializableExtra("EXTRA_MATERIAL_VIDEO");
        if (video == null) {
            Log.e(tag, "Wrong params!!!");
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_material_video;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPause() {
        super.onPause();

        mvPlayer.onVideoPause();
        playPosition = mvPlayer.getGSYVideoManager().getCurrentPosition();
    }

    @Override
    public void onResume() {
        super.onResume();

        // On the first resume playPosition is still 0, so playback starts through
        // MaterialVideoPlayRunnable after 200 ms rather than at once; later resumes continue the
        // paused video.
        if (playPosition > DEFAULT_VALUE) {
            mvPlayer.onVideoResume(false);
        } else {
            mvPlayer.postDelayed(new MaterialVideoPlayRunnable(this), 200);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Aria.download(this).unRegister();

        mvPlayer.release();
    }

    @OnClick({R.id.tv_action, R.id.tv_tutorial, R.id.ib_close})
    public void onUserAction(View view) {
        if (view.getId() == R.id.ib_close) {
            finish();
        } else if (view.getId() == R.id.tv_tutorial) {
            if (!TextUtils.isEmpty(video.tutorial)) {
                InAppBrowserActivity.launch(this, video.tutorial);
            } else {
                Log.e(tag, "invalid tutorial");
            }
        } else if (view.getId() == R.id.tv_action) {
            Analytics.onEvent(this, "FM_MATERIAL_VIDEO_DOWNLOAD");

            // A video with a material goes through MaterialVideoDownloadPopup, with this activity
            // as its PopupListener. The player is paused and its position saved first, so onResume
            // continues from there.
            if (video.material != null) {
                mvPlayer.onVideoPause();
                playPosition = mvPlayer.getGSYVideoManager().getCurrentPosition();

                MaterialVideoDownloadPopup popup = new MaterialVideoDownloadPopup(this, video, this);
                popup.show();
            } else {
                //判断是否到期
                if (userManager.isVipActive()) {
                    downloadVideo(video.url);
                } else {
                    // Without active VIP, a VIP-only video sends the user to JoinVipActivity. A
                    // free one needs a reward ad unless loaded is true, in which case it downloads
                    // directly.
                    if (video.isVip) {
                        ToastHelper.showToastOnUi("VIP会员专项");
                        JoinVipActivity.start(this);
                    } else {
                        if (!userManager.loaded) {
                            ToastHelper.showToastOnUi("看完视频即可下载此素材");

                            try {
                                // The remote value is parsed as a weight list, and
                                // Analytics.pickWeightedStyle chooses the ad type from it. Any
                                // failure, such as a missing or malformed config, is printed and
                                // leaves rewardAdType at its previous value, which starts at 1
                                // (TT).
                                String config = UMRemoteConfig.getInstance().getConfigValue("ADW_REWARD_VIDEO");
                                ArrayList weights = AppUtils.gson.fromJson(config, new WeightListToken(this).getType());
                                rewardAdType = Analytics.pickWeightedStyle(weights);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            Analytics.onEvent(this, "LOAD_REWARD_VIDEO_MATERIAL_VIDEO");

                            // Only types 1 and 2 load an ad; any other picked value loads nothing,
                            // and the click has no further effect.
                            if (rewardAdType == 1) {
                                Log.i(tag, "TT - loadTTRewardVideo");
                                //创建广告请求参数AdSlot
                                AdSlot adSlot = new AdSlot.Builder()
                                        .setCodeId(AppConstants.AdIds.ttRewardCodeId)
                                        .setSupportDeepLink(true)
                                        .setAdCount(3)
                                        .setImageAcceptedSize(1080, 1920)
                                        .setRewardName("开启任务奖励")
                                        .setRewardAmount(1)
                                        .setUserID(AppUtils.DisplayUtils.getUserId())
                                        .setMediaExtra("media_extra")
                                        .setOrientation(1) //期望视频的播放方向：竖屏
                                        .build();
                                //请求广告，调用激励视频广告异步请求接口
                                adNative.loadRewardVideoAd(adSlot, new TtRewardVideoListener(this));
                            } else if (rewardAdType == 2) {
                                gdtRewardVideoAd = new RewardVideoAD(MaterialVideoActivity.this, AppConstants.AdIds.gdtRewardPosId, new GdtRewardVideoListener(this));
                                gdtRewardVideoAd.loadAD();//加载广告

                            }
                        } else {
                            downloadVideo(video.url);
                        }
                    }
                }
            }
        }
    }

    public void downloadVideo(String url) {
        // The event is logged before the busy check, so blocked attempts are counted too.
        Analytics.onEvent(this, "FM_MATERIAL_VIDEO_SAVE_TO_ALBUM");

        // Only one download at a time. The flag is reset in the listener proxy's onTaskComplete and
        // onTaskFail.
        if (downloading) {
            ToastHelper.showToastOnUi("下载中，请稍候");
            return;
        } else {
            downloading = true;
        }

        //执行下载
        StringBuffer stringBuffer = new StringBuffer(StoragePaths.INSTANCE.ensurePhotoDir());

        // The file name is appended straight to the directory string, so any separator must come
        // from ensurePhotoDir. Example: title "abc" gives that directory string followed by
        // abc.mp4, and an empty or null title uses System.currentTimeMillis followed by .mp4.
        if (!TextUtils.isEmpty(video.title)) {
            stringBuffer.append(video.title);
            stringBuffer.append(".mp4");
        } else {
            stringBuffer.append(System.currentTimeMillis());
            stringBuffer.append(".mp4");
        }
        // ignoreFilePathOccupy tells Aria not to reject the task when the target path is already
        // in use, which two videos with the same title would cause. Progress and completion arrive
        // through the registered listener proxy.
        Aria.download(this)
                .load(url)
                .setFilePath(stringBuffer.toString())
                .ignoreFilePathOccupy()
                .create();
    }
}
