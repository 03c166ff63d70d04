/*
 * Handles the splash ad from TTAdNative for the splash screen. When an ad loads, pending handler
 * work is cleared and the ad's view replaces whatever is in mSplashContainer. An interaction
 * listener then routes both skip and time-over to launchMain. A load error logs and falls back to
 * startMainDelayed, while a load timeout launches the main screen at once.
 */
package app.callbacks.home;

import android.util.Log;
import android.view.View;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.melrodor.qsy.ui.home.SplashActivity;

import app.analytics.Analytics;

public class SplashTtAdListener implements TTAdNative.SplashAdListener {

    final SplashActivity activity;

    public SplashTtAdListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    @MainThread
    public void onError(int code, String message) {
        // With code 5 and message x the log reads TT-onError-5-x.
        Log.e(activity.tag, String.format("TT-onError-%d-%s", code, message));
        activity.startMainDelayed();
    }

    @Override
    @MainThread
    public void onTimeout() {
        SplashActivity.launchMain(activity);
    }

    @Override
    @MainThread
    public void onSplashAdLoad(TTSplashAd ad) {
        // Without an ad the pending launch stays, so the main screen still opens.
        if(ad == null)return;
        activity.handler.removeCallbacksAndMessages(null);
        //get splash ad's view and add it to splash container
        View view = ad.getSplashView();
        // Clearing first leaves only this ad's view in the container, even if the callback fires
        // again.
        activity.mSplashContainer.removeAllViews();

        activity.mSplashContainer.addView(view);

        //set interaction listener for the ad
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d(activity.tag, "onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Analytics.onEvent(activity, "TT_SPLASH_PRESENT");
                // Hides the activity's own skip label once the ad is on screen, since the ad shows
                // its own.
                activity.splashSkip.setVisibility(View.GONE);
            }

            @Override
            public void onAdSkip() {
                SplashActivity.launchMain(activity);
            }

            @Override
            public void onAdTimeOver() {
                SplashActivity.launchMain(activity);
            }
        });
    }
}
