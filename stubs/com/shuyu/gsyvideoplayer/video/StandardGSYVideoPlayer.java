// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (com.shuyu.gsyvideoplayer, which no registry
// here serves): a video player view. It hands the playing to the platform's VideoView.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.util.Map;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView videoView;
    private String url;
    private Map<String, String> headers;
    private boolean looping;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(player -> player.setLooping(looping));
    }

    /** Request headers sent with the video request; set before setUp. */
    public void setMapHeadData(Map<String, String> headers) {
        this.headers = headers;
    }

    /** Takes the video to play; cacheWithPlay and title are for the real player's cache and top bar. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        return true;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void startPlayLogic() {
        if (url == null) return;
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
    }

    public void onVideoPause() {
        videoView.pause();
    }

    public void onVideoResume(boolean seek) {
        videoView.start();
    }

    public void release() {
        videoView.stopPlayback();
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        return videoView::getCurrentPosition;
    }
}
