package app.video.web;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.melrodor.qsy.ui.wv.WebVideoActivity;

/**
 * The download listener of a banner ad that installs an app. The banner's app download reports to
 * the ad SDK alone; the page has nothing to show for it.
 */
public class WebDownloadListener implements TTAppDownloadListener {

    public WebDownloadListener(WebVideoActivity activity) {
    }
}
