/*
 * Puts a rendered express banner ad into the web video screen's banner container. A failed render
 * is logged with its elapsed time; clicks and show events are ignored.
 */
package app.video.web;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melrodor.qsy.ui.wv.WebVideoActivity;

public class WebBannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final WebVideoActivity activity;

    public WebBannerInteractionListener(WebVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {

    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        // The figure is milliseconds since WebBannerLoadListener stamped lastActionTime just
        // before render.
        Log.e("ExpressView", "render fail:" + (System.currentTimeMillis() - activity.lastActionTime));
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Clearing the container first leaves the new ad as its only child.
        activity.wvBanner.removeAllViews();
        activity.wvBanner.addView(view);
    }
}
