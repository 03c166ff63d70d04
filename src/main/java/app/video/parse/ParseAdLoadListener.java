/*
 * Takes the first express ad from a load for the video parse library screen and stores it on the
 * activity. It then attaches the interaction listener, plus a download listener for download-type
 * ads, and starts rendering. The render callback is what shows the ad. A load error is only logged
 * with its code and message.
 */
package app.video.parse;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melrodor.qsy.ui.wm.VideoParseLibraryActivity;

import java.util.List;

public class ParseAdLoadListener implements TTAdNative.NativeExpressAdListener {

    public final VideoParseLibraryActivity activity;

    public ParseAdLoadListener(VideoParseLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(int code, String message) {
        Log.i(activity.tag, String.format("TT-onError-%d-%s", code, message));
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty result leaves the activity's previous expressAd untouched.
        if (ads.size() == 0) {
            return;
        }
        activity.expressAd = ads.get(0);

        final TTNativeExpressAd ad = activity.expressAd;
        ad.setExpressInteractionListener(new ParseAdInteractionListener(activity));
        if (ad.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            ad.setDownloadListener(new ParseDownloadListener(activity));
        }
        // Listeners are attached before render so the render result reaches
        // ParseAdInteractionListener.
        ad.render();
    }
}
