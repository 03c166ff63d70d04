/*
 * Starts playback on the activity's mvPlayer when run, so playback can be posted or scheduled as a
 * Runnable.
 */
package app.callbacks.material;

import com.melrodor.qsy.ui.material.MaterialVideoActivity;

public class MaterialVideoPlayRunnable implements Runnable {

    private final MaterialVideoActivity activity;

    public MaterialVideoPlayRunnable(MaterialVideoActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mvPlayer.startPlayLogic();
    }
}
