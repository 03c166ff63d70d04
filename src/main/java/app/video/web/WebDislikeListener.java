/*
 * Clears the web video screen's banner container when any filter word is picked in the dislike
 * dialog. The chosen word itself is not used.
 */
package app.video.web;

import com.bytedance.sdk.openadsdk.FilterWord;
import com.melrodor.qsy.ui.wv.WebVideoActivity;

import app.ui.FilterDialog;

public class WebDislikeListener implements FilterDialog.DislikeCallback {

    public final WebVideoActivity activity;

    public WebDislikeListener(WebVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFilterSelected(FilterWord filterWord) {
        activity.wvBanner.removeAllViews();
    }
}
