/*
 * A centered dialog showing a material video's title, with a preview button and a cancel button.
 * The video and the listener are stored by the constructor and used after onCreate binds the
 * views. Preview hands the video's material to MaterialVideoDownloadActivity through the listener
 * activity, so the answer comes back to that activity's onActivityResult under REQUEST_MATERIAL.
 */
package com.melrodor.qsy.ui.material;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrodor.qsy.R;
import com.torlavia.nowm.api.bean.MaterialVideo;

/**
 * Offers the material behind a video. Preview opens MaterialVideoDownloadActivity on the
 * material for a result, started from the listener, which must be an Activity; either button
 * dismisses the popup.
 */
public class MaterialVideoDownloadPopup extends AppCompatDialog {
    /**
     * The listener activity's onActivityResult must compare against this same code to pick out the
     * answer.
     */
    public static final int REQUEST_MATERIAL = 1001;

    public interface PopupListener {
    }

    @BindView(R.id.tv_material_title)
    public AppCompatTextView mTitle;

    /**
     * Must not be null: onCreate reads its title and the preview button its material.
     */
    public MaterialVideo video;
    public PopupListener listener;

    public MaterialVideoDownloadPopup(Context context, MaterialVideo video, PopupListener listener) {
        super(context, R.style.Theme_NCC_Dialog_Alert);
        this.video = video;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.material_download_dlg);
        // After setContentView, so mTitle can be found in the dialog's content.
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        // Ninety percent of the screen width, e.g. 1080 px gives 972 px.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        mTitle.setText(video.title);
    }

    @OnClick({R.id.tv_preview, R.id.tv_cancel})
    public void onUserAction(View view) {
        if (view.getId() == R.id.tv_preview) {
            Activity activity = (Activity) listener;
            Intent intent = new Intent(activity, MaterialVideoDownloadActivity.class);
            // The receiving activity must read this same key.
            intent.putExtra("EXTRA_MATERIAL_VIDEO", video.material);
            activity.startActivityForResult(intent, REQUEST_MATERIAL);
        }
        // Runs for both buttons, after the activity has been started on preview.
        dismiss();
    }
}
