/*
 * A centered dialog telling the user a download is saved, with a join-VIP button and a close
 * button. ButterKnife binds the two buttons to onUserAction after the layout is set. The window is
 * then widened to ninety percent of the screen width.
 */
package com.melrodor.qsy.ui.material;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipActivity;

/**
 * Tells a non-member that the download is saved and offers VIP; either button dismisses it.
 */
public class DownloadDonePopup extends AppCompatDialog {

    public interface ActionListener {
    }

    public DownloadDonePopup(Context context, ActionListener listener) {
        super(context, R.style.Theme_NCC_Dialog_Alert);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_done_dlg);
        // Must follow setContentView, since the views are looked up in the dialog's content.
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the theme's other window settings; only width
        // and gravity change.
        lp.copyFrom(getWindow().getAttributes());
        // For example, a 1080 px wide screen gives 972 px; the cast truncates any fraction.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.tv_join_vip, R.id.tv_close})
    public void onUserAction(View view) {
        // The close button skips this branch; both paths reach dismiss.
        if (view.getId() == R.id.tv_join_vip) {
            JoinVipActivity.launch(getContext());
        }
        dismiss();
    }
}
