/*
 * Drives the splash screen from the SplashAD events. A shown ad cancels the activity's pending
 * handler work and logs an event, and each countdown tick updates the skip label. Dismissal opens
 * the main screen at once, and getting no ad falls back to startMainDelayed.
 */
package app.callbacks.home;

import android.view.View;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.SplashActivity;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import app.common.data.config.AppConstants;
import app.analytics.Analytics;

public class SplashGdtAdListener implements SplashADListener {

    final SplashActivity activity;

    public SplashGdtAdListener(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void onADDismissed() {
        SplashActivity.launchMain(activity);
    }

    @Override
    public void onNoAD(AdError adError) {
        activity.startMainDelayed();
    }

    @Override
    public void onADPresent() {
        Analytics.onEvent(activity, "LOAD_GDT_SPLASH");
        // Passing null removes every pending callback and message, so no earlier queued work on
        // this handler runs while the ad shows.
        activity.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onADExposure() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Rounds the remaining milliseconds to whole seconds: 2600 ms gives 2.6f, which rounds to
        // 3.
        activity.splashSkip.setText(String.format(AppConstants.skipFormat, Math.round(millisUntilFinished / 1000f)));//倒计时时间
        activity.splashSkip.setBackgroundResource(R.drawable.splash_skip_bg);
        activity.splashSkip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADLoaded(long l) {

    }
}
