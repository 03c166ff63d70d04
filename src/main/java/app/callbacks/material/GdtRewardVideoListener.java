/*
 * Runs the rewarded-video step before a material download. The ad is shown as soon as it loads,
 * finishing the video logs an analytics event, and closing the ad starts downloadVideo with the
 * current video's URL. Errors only log and toast, so no download starts.
 */
package app.callbacks.material;

import android.util.Log;

import com.melrodor.qsy.ui.material.MaterialVideoActivity;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import app.analytics.Analytics;
import app.common.AppUtils;
import app.util.StringUtil;

public class GdtRewardVideoListener implements RewardVideoADListener {

    private final MaterialVideoActivity activity;

    public GdtRewardVideoListener(MaterialVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onADLoad() {
        activity.gdtRewardVideoAd.showAD();
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {
        Log.i(activity.tag, "GDT - onReward ");
    }

    @Override
    public void onADClick() {

    }

    @Override
    public void onVideoComplete() {
        Analytics.onEvent(activity, "GDT_REWARD_VIDEO_MATERIAL_VIDEO");
    }

    @Override
    public void onADClose() {
        // The download follows closing, not onReward, so it starts even when the viewer closes the
        // ad early.
        activity.downloadVideo(activity.video.url);
    }

    @Override
    public void onError(AdError adError) {
        Log.e(activity.tag, StringUtil.builder("GDT - onError ").append(adError.getErrorMsg()).toString());
        AppUtils.toastHelper.showToastOnUi("请稍后再试");
    }
}
