/*
 * Switches the web video screen from banner to result. It sets the page title, loads videoUrl into
 * the player in normal window mode with an empty title, starts playback and reveals the result
 * group.
 */
package app.video.web;

import android.view.View;

import com.melrodor.qsy.ui.wv.WebVideoActivity;

import cn.jzvd.JZVideoPlayer;

public class WebShowResultRunnable implements Runnable {

    public final WebVideoActivity activity;

    public WebShowResultRunnable(WebVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 隐藏广告
        activity.wvBanner.setVisibility(View.GONE);
        activity.videoTitle.setText(activity.videoPageTitle);
        activity.videoPlayer.setUp(activity.videoUrl,
                JZVideoPlayer.SCREEN_WINDOW_NORMAL,
                "");
        activity.videoPlayer.startVideo();
        activity.videoResultGroup.setVisibility(View.VISIBLE);
    }
}
