/*
 * Drives a reward video ad for ClearVideoResultFragment. The ad is shown as soon as it loads, a
 * finished video records an analytics event, and closing the ad runs the fragment's pending
 * action. A load error shows a retry toast and logs the message.
 */
package app.video.parse;

import android.util.Log;

import com.melrodor.qsy.ui.wm.ClearVideoResultFragment;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import app.analytics.Analytics;
import app.util.StringUtil;
import app.common.AppUtils;

public class GdtRewardVideoListener implements RewardVideoADListener {
    private final ClearVideoResultFragment fragment;

    public GdtRewardVideoListener(ClearVideoResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onADLoad() {
        Log.i(fragment.tag, "GDT - onADLoad ");
        // Showing inside onADLoad means one load request also displays the ad, with no separate
        // show step.
        fragment.gdtRewardVideoAd.showAD();
    }

    @Override
    public void onADShow() {
    }

    @Override
    public void onADExpose() {
    }

    @Override
    public void onReward() {
        // onReward only logs, so the pending action on close does not depend on the reward being
        // granted.
        Log.i(fragment.tag, "GDT - onReward ");
    }

    @Override
    public void onADClick() {
    }

    @Override
    public void onVideoComplete() {
        Analytics.onEvent(fragment.getContext(), "GDT_REWARD_VIDEO_WATERMARK");

    }

    @Override
    public void onADClose() {
        // Runs on every close, whether the video was watched to the end or not.
        ClearVideoResultFragment.handlePendingAction(fragment);
    }

    @Override
    public void onError(AdError adError) {
        // handlePendingAction runs solely from onADClose; a failed load tells the user to retry.
        Log.i(fragment.tag, StringUtil.builder("GDT - onError ").append(adError.getErrorMsg()).toString());
        AppUtils.toastHelper.showToastOnUi("请稍后再试");
    }

    @Override
    public void onVideoCached() {
        Log.i(fragment.tag, "GDT - onVideoCached ");
    }
}
