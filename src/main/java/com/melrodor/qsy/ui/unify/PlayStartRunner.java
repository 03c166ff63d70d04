/*
 * Runnable that starts playback on the given fragment's video player when run; the fragment posts
 * it on resume.
 */
package com.melrodor.qsy.ui.unify;

public class PlayStartRunner implements Runnable {

    public final UnifyVideoFragment fragment;

    public PlayStartRunner(UnifyVideoFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.unifyVideoPlayer.startPlayLogic();
    }
}
