// Stand-in for GSYVideoPlayer's GSYVideoViewBridge: the player's playback state.
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {
    /** The playback position in milliseconds. */
    long getCurrentPosition();
}
