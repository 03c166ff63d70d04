/*
 * Plays a rewarded video ad on the web video screen as soon as it loads. The loaded ad is stored
 * on the activity, given an interaction listener and then shown. Closing it runs the activity's
 * pending action, and finishing the video sends an analytics event. A load error is logged with
 * its code and a retry toast is shown.
 */
package app.video.web;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melrodor.qsy.ui.wv.WebVideoActivity;

import app.analytics.Analytics;
import app.common.AppUtils;

public class WebRewardTtListener implements TTAdNative.RewardVideoAdListener {

    public final WebVideoActivity activity;

    public WebRewardTtListener(WebVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.e(activity.tag, String.format("loadRewardVideoAd:onError-%d, %s", code, message));
        AppUtils.toastHelper.showToastOnUi("请稍后再试");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        // The listener is set before showRewardVideoAd so that close and completion events from
        // this playback are delivered.
        activity.ttRewardVideoAd = ttRewardVideoAd;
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
                // The pending action runs on every close, whether the video finished or was
                // skipped. Neither onSkippedVideo nor onRewardVerify affects it.
                WebVideoActivity.handlePendingAction(activity);
            }

            @Override
            public void onVideoComplete() {
                Log.i(activity.tag, "onVideoComplete");
                Analytics.onEvent(activity, "TT_REWARD_VIDEO_WEB_VIDEO");
            }

            @Override
            public void onVideoError() {
                Log.i(activity.tag, "onVideoError");

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

            }

            @Override
            public void onSkippedVideo() {
                Log.i(activity.tag, "onSkippedVideo");
            }
        });
        activity.ttRewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void onRewardVideoCached() {

    }
}
