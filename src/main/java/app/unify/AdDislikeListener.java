/*
 * Empties the banner container when the user selects a dislike option on the banner ad, which
 * removes the ad from view. Cancel and refuse leave it shown.
 */
package app.unify;

import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.melrodor.qsy.ui.unify.UnifyVideoActivity;

public class AdDislikeListener implements TTAdDislike.DislikeInteractionCallback {
    private final UnifyVideoActivity activity;

    public AdDislikeListener(UnifyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int position, String value) {
        activity.unifyBanner.removeAllViews();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefuse() {

    }
}
