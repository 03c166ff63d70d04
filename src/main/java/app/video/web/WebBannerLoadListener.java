/*
 * Stores the first loaded express banner ad on the web video screen. It then wires interaction,
 * dislike and download listeners, stamps the time and starts rendering. A load error empties the
 * banner container.
 */
package app.video.web;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melrodor.qsy.ui.wv.WebVideoActivity;

import java.util.List;

import app.ui.FilterDialog;

public class WebBannerLoadListener implements TTAdNative.NativeExpressAdListener {

    public final WebVideoActivity activity;

    public WebBannerLoadListener(WebVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        activity.wvBanner.removeAllViews();
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty result keeps the previous ad and banner as they were.
        if (ads.size() == 0) {
            return;
        }
        activity.ttNativeExpressAd = ads.get(0);

        final TTNativeExpressAd ad = activity.ttNativeExpressAd;
        ad.setExpressInteractionListener(new WebBannerInteractionListener(activity));

        List<FilterWord> words = ad.getFilterWords();
        // The dislike dialog is attached only when the ad supplies filter words. Picking one
        // clears the banner through WebDislikeListener.
        if (words != null && !words.isEmpty()) {
            final FilterDialog dialog = new FilterDialog(activity, words);
            dialog.dislikeCallback = new WebDislikeListener(activity);
            ad.setDislikeDialog(dialog);
        }
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new WebDownloadListener(activity));
        }
        // Stamped right before render so a failed render can be logged with its duration.
        activity.lastActionTime = System.currentTimeMillis();
        activity.ttNativeExpressAd.render();
    }
}
