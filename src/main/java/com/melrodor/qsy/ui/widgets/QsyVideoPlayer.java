package com.melrodor.qsy.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player view on the result pages: GSYVideoPlayer's standard player.
 */
public class QsyVideoPlayer extends StandardGSYVideoPlayer {

    public QsyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
