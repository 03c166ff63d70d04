/*
 * Handles events from the banner express ad in UnifyVideoActivity. Only two events act: a show is
 * logged with its type, and a successful render puts the rendered view into unifyBanner.
 */
package app.unify;

import android.util.Log;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.melrodor.qsy.ui.unify.UnifyVideoActivity;

public class BannerAdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    private final UnifyVideoActivity activity;

    public BannerAdInteractionListener(UnifyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {

    }

    @Override
    public void onAdShow(View view, int type) {
        Log.i(activity.tag, String.format("TT:onAdShow-%d", type));
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {

    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        // Clearing first keeps exactly one ad view in the container when a later render succeeds.
        activity.unifyBanner.removeAllViews();
        activity.unifyBanner.addView(view);
    }
}
