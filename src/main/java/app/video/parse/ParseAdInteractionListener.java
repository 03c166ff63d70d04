/*
 * Shows an interaction express ad on the video parse library screen as soon as it finishes
 * rendering. Every other callback, including a failed render, does nothing.
 */
package app.video.parse;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melrodor.qsy.ui.wm.VideoParseLibraryActivity;

public class ParseAdInteractionListener implements TTNativeExpressAd.AdInteractionListener {

    public final VideoParseLibraryActivity activity;

    public ParseAdInteractionListener(VideoParseLibraryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int i) {

    }

    @Override
    public void onAdShow(View view, int i) {

    }

    @Override
    public void onRenderFail(View view, String s, int i) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Shows the ad held in the activity's expressAd field. ParseAdLoadListener sets that field
        // just before calling render, so it still holds the ad that rendered.
        activity.expressAd.showInteractionExpressAd(activity);
    }

    @Override
    public void onAdDismiss() {

    }
}
