/*
 * Shows a centered dialog asking the user to confirm logout. A tap on the confirm view calls the
 * listener, and a tap on either bound view then dismisses the dialog, so cancel just closes it.
 * The click handling is bound in onCreate.
 */
package com.melrodor.qsy.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrodor.qsy.R;

public class LogoutPopup extends AppCompatDialog {

    public interface OnLogoutListener {
        void onLogout();
    }

    public OnLogoutListener listener;

    public LogoutPopup(Context context, OnLogoutListener listener) {
        super(context, R.style.Theme_QSY_Dialog);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_popup_logout);

        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());

        Resources resources = getContext().getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The dialog takes 80% of the screen width: a 720-pixel-wide screen gives 576 pixels.
        int dialogWidth = (int) (metrics.widthPixels * 0.8);
        lp.width = dialogWidth;
        lp.gravity = Gravity.CENTER;

        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.logout_confirm, R.id.cancel})
    public void onUserAction(View view) {
        if (view.getId() == R.id.logout_confirm) {
            // With a null listener, confirming only closes the dialog.
            if (listener != null) {
                listener.onLogout();
            }
        }

        // Reached for both ids, so the dialog closes after any tap on either button.
        dismiss();
    }
}
