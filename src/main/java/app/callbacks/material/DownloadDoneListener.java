/*
 * Ties a MaterialVideoActivity to DownloadDonePopup as its ActionListener; the class keeps the
 * activity but declares no methods of its own.
 */
package app.callbacks.material;

import com.melrodor.qsy.ui.material.DownloadDonePopup;
import com.melrodor.qsy.ui.material.MaterialVideoActivity;

public class DownloadDoneListener implements DownloadDonePopup.ActionListener {

    private final MaterialVideoActivity activity;

    public DownloadDoneListener(MaterialVideoActivity activity){
        this.activity = activity;
    }

}
