/*
 * Receives the banner load result for UnifyVideoActivity. An error empties the banner container. A
 * load keeps the first ad in activity.bannerAd, attaches BannerAdInteractionListener and
 * AdDislikeListener, and calls render; BannerAdInteractionListener puts the view on screen once
 * rendering succeeds.
 */
package app.unify;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melrodor.qsy.ui.unify.UnifyVideoActivity;

import java.util.List;

public class NativeExpressAdLoadListener implements TTAdNative.NativeExpressAdListener {
    private final UnifyVideoActivity activity;

    public NativeExpressAdLoadListener(UnifyVideoActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onError(int code, String message) {
        activity.unifyBanner.removeAllViews();
        Log.i(activity.tag, String.format("TT:onError-%d-%s", code, message));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty list leaves any existing banner in place; ads after the first are ignored.
        if (ads.size() == 0) {
            return;
        }
        activity.bannerAd = ads.get(0);
        // rotate the banner ad every 30 seconds
        activity.bannerAd.setSlideIntervalTime(30 * 1000);

        TTNativeExpressAd ad = activity.bannerAd;
        ad.setExpressInteractionListener(new BannerAdInteractionListener(activity));
        ad.setDislikeCallback(activity, new AdDislikeListener(activity));
        // Both listeners are set before render, so the render callbacks reach
        // BannerAdInteractionListener.
        ad.render();
    }
}
