/*
 * Loads and shows a rewarded video before a material download. When the ad arrives it is kept on
 * the activity, given an interaction listener and shown at once. Closing the ad downloads the
 * current video's URL and finishing the video logs an analytics event. Load or playback errors
 * show a retry toast and do not download.
 */
package app.callbacks.material;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melrodor.qsy.ui.material.MaterialVideoActivity;

import app.analytics.Analytics;
import app.common.AppUtils;

public class TtRewardVideoListener implements TTAdNative.RewardVideoAdListener {

    private final MaterialVideoActivity activity;

    public TtRewardVideoListener(MaterialVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.e(activity.tag, String.format("loadRewardVideoAd:onError-%d, %s", code, message));
        AppUtils.toastHelper.showToastOnUi("请稍后再试");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        activity.ttRewardVideoAd = ad;
        // Setting the listener before showRewardVideoAd is called means close and completion
        // events from this showing reach it.
        activity.ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(activity.tag, "onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.i(activity.tag, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.i(activity.tag, "onAdClose");
                // The download depends only on closing; onRewardVerify is empty, so reward
                // verification does not gate it.
                activity.downloadVideo(activity.video.url);
            }

            @Override
            public void onVideoComplete() {
                Analytics.onEvent(activity, "TT_REWARD_VIDEO_MATERIAL_VIDEO");
            }

            @Override
            public void onVideoError() {
                Log.e(activity.tag, "TT - onVideoError");
                AppUtils.toastHelper.showToastOnUi("请稍后再试");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
        activity.ttRewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void onRewardVideoCached() {

    }
}
