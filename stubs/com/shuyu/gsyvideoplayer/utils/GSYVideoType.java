// Stand-in for GSYVideoPlayer's GSYVideoType: how videos are scaled and rendered. The stand-in
// player leaves both to the platform's VideoView, so the settings change nothing.
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SUFRACE = 1;

    public static void setShowType(int type) {
    }

    public static void setRenderType(int type) {
    }
}
