/*
 * Shows a dialog centred on screen at 90% of its width, with confirm and cancel buttons. Confirm
 * calls the listener's onConfirm. Either button then dismisses the dialog. The click bindings are
 * attached only in onCreate, so the buttons respond only once the dialog has been created.
 */
package com.melrodor.qsy.ui.misc;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrodor.qsy.R;

public class ThumbUpPopup extends AppCompatDialog {

    public interface OnActionListener {
        void onConfirm();
    }

    public OnActionListener listener;

    public ThumbUpPopup(Context context, OnActionListener listener) {
        super(context, R.style.Theme_Customdialog);
        this.listener = listener;
    }

    @OnClick({
            R.id.confirm,
            R.id.cancel
    })
    public void onClickAction(View view) {
        int viewId = view.getId();
        // Cancel has no action of its own; it only reaches dismiss below.
        if (viewId == R.id.cancel) {

        } else if (viewId == R.id.confirm) {
            // With no listener, confirm behaves like cancel and only closes the dialog.
            if (listener != null) {
                listener.onConfirm();
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_thumb_up);
        ButterKnife.bind(this);
        // The current window attributes are copied first so that only width and gravity change. On
        // a 1080-pixel-wide screen the width becomes 972.
        WindowManager.LayoutParams attributes = new WindowManager.LayoutParams();
        attributes.copyFrom(getWindow().getAttributes());
        attributes.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
        attributes.gravity = Gravity.CENTER;
        getWindow().setAttributes(attributes);
    }
}
