/*
 * Runs a rewarded video ad for the web video screen. The ad is shown as soon as it loads, and an
 * analytics event is sent when the video completes. On close, control passes back to the
 * activity's pending action. An error is logged and a retry toast is shown.
 */
package app.video.web;

import android.util.Log;

import com.melrodor.qsy.ui.wv.WebVideoActivity;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import app.analytics.Analytics;
import app.common.AppUtils;

public class WebRewardGdtListener implements RewardVideoADListener {

    public final WebVideoActivity activity;

    public WebRewardGdtListener(WebVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADLoad() {
        Log.i(activity.tag, "GDT - onADLoad ");
        // Shows the ad held in gdtRewardVideoAd, which must be the object this listener was
        // registered on.
        activity.gdtRewardVideoAd.showAD();
    }

    @Override
    public void onVideoCached() {
        Log.i(activity.tag, "GDT - onVideoCached ");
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
        Analytics.onEvent(activity, "GDT_REWARD_VIDEO_WEB_VIDEO");
    }

    @Override
    public void onADClose() {
        WebVideoActivity.handlePendingAction(activity);
    }

    @Override
    public void onError(AdError adError) {
        Log.i(activity.tag, "GDT - onError " + adError.getErrorMsg());
        AppUtils.toastHelper.showToastOnUi("请稍后再试");
    }
}
