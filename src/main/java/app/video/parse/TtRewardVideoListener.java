/*
 * Loads a reward video ad for ClearVideoResultFragment and shows it once loaded. The loaded ad is
 * stored in fragment.rewardVideoAd, given an interaction listener and shown over the fragment's
 * host activity. Closing the ad runs the fragment's pending action, a finished video records an
 * analytics event, and onRewardVerify ignores its arguments. A load error shows a retry toast.
 */
package app.video.parse;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.melrodor.qsy.ui.wm.ClearVideoResultFragment;
import app.analytics.Analytics;
import app.common.AppUtils;

public class TtRewardVideoListener implements TTAdNative.RewardVideoAdListener {
    private final ClearVideoResultFragment fragment;

    public TtRewardVideoListener(ClearVideoResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onError(int code, String message) {
        //Callback at loading failure
        Log.e(fragment.tag, String.format("loadRewardVideoAd:onError-%d, %s", code, message));
        AppUtils.toastHelper.showToastOnUi("请稍后再试");
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        //Ad has been loaded
        fragment.rewardVideoAd = ttRewardVideoAd;
        // The interaction listener is set before showRewardVideoAd, so the show and close
        // callbacks reach it.
        fragment.rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.i(fragment.tag, "onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                //When you click the download bar
                Log.i(fragment.tag, "onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                //Ad closed
                Log.i(fragment.tag, "onAdClose");
                // Runs on every close, including after a skip or a playback error, because the
                // other callbacks only log.
                ClearVideoResultFragment.handlePendingAction(fragment);

            }

            @Override
            public void onVideoComplete() {
                //Video playback completion
                Log.i(fragment.tag, "onVideoComplete");
                Analytics.onEvent(fragment.getContext(), "TT_REWARD_VIDEO_WATERMARK");
            }

            @Override
            public void onVideoError() {
                //Video playback error
                Log.i(fragment.tag, "onVideoError");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
            }

            @Override
            public void onSkippedVideo() {
                //Skipped video playback
                Log.i(fragment.tag, "onSkippedVideo");
            }
        });
        // The ad is shown at once from the load callback, using the fragment's current host
        // activity.
        fragment.rewardVideoAd.showRewardVideoAd(fragment.getActivity());
    }

    @Override
    public void onRewardVideoCached() {

    }
}
