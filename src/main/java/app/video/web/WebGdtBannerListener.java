/*
 * Shows a native express banner ad on the web video screen. On load it destroys any ad view the
 * activity already holds, takes the first new view and renders it. It then places that view alone
 * in the banner container and makes the container visible. Every other callback, including render
 * failure and no ad, only logs a tagged message.
 */
package app.video.web;

import android.util.Log;
import android.view.View;

import com.melrodor.qsy.ui.wv.WebVideoActivity;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class WebGdtBannerListener implements NativeExpressAD.NativeExpressADListener {

    public final WebVideoActivity activity;

    public WebGdtBannerListener(WebVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        Log.i(activity.tag, "GDT:onADLoaded");
        // The old view is destroyed before the field is overwritten, since after that the activity
        // no longer refers to it.
        if (activity.nativeExpressAdView != null) {
            activity.nativeExpressAdView.destroy();
        }
        // Only the first view of the list is kept and rendered; any others are left alone.
        activity.nativeExpressAdView = list.get(0);
        activity.nativeExpressAdView.render();
        // The view is added right after render is requested, without waiting for onRenderSuccess.
        if (activity.wvBanner.getChildCount() > 0) {
            activity.wvBanner.removeAllViews();
        }
        activity.wvBanner.addView(activity.nativeExpressAdView);
        activity.wvBanner.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        Log.i(activity.tag, "GDT:onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        Log.i(activity.tag, "GDT:onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        Log.i(activity.tag, "GDT:onADExposure");
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        Log.i(activity.tag, "GDT:onADClicked");
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        Log.i(activity.tag, "GDT:onADClosed");
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
        Log.i(activity.tag, "GDT:onADLeftApplication");
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {
        Log.i(activity.tag, "GDT:onADOpenOverlay");
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {
        Log.i(activity.tag, "GDT:onADCloseOverlay");
    }

    @Override
    public void onNoAD(AdError adError) {
        Log.i(activity.tag, "GDT:onNoAD");
    }
}
