package app.video.parse;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.melrodor.qsy.ui.wm.VideoParseLibraryActivity;

/**
 * The app-download listener of a download-type interstitial on the saved-videos screen; the
 * screen only hands it over, so it follows nothing.
 */
public class ParseDownloadListener implements TTAppDownloadListener {

    public ParseDownloadListener(VideoParseLibraryActivity activity) {
    }
}
