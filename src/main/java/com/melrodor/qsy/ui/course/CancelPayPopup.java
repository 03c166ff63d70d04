/*
 * A centred dialog in the StandardDialog style. onCreate sets the layout, binds ButterKnife so
 * that both buttons reach onClickAction, then widens the window. The caller's CancelListener gets
 * onConfirm or onCancel before dismiss runs.
 */
package com.melrodor.qsy.ui.course;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrodor.qsy.R;

/**
 * Asks, after a payment was left unfinished, whether to go on paying (confirm) or give up
 * (cancel). Either button tells the listener and closes the dialog.
 */
public class CancelPayPopup extends AppCompatDialog {

    public CancelListener listener;

    public CancelPayPopup(Context context, CancelListener listener) {
        super(context, R.style.StandardDialog);
        this.listener = listener;
    }

    @OnClick({R.id.confirm, R.id.cancel})
    public void onClickAction(View view) {
        // With no listener, either button just closes the dialog.
        if (listener != null) {
            if (view.getId() == R.id.confirm) {
                listener.onConfirm(this);
            } else {
                listener.onCancel(this);
            }
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cancel_pay_dlg);
        // Must follow setContentView, because the binding looks up the buttons in the content just
        // set.
        ButterKnife.bind(this);
        WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
        attr.copyFrom(getWindow().getAttributes());
        // Width is 80% of the screen: a 1080 px wide screen gives 864 px, and the cast drops any
        // fraction.
        attr.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * .8);
        attr.gravity = Gravity.CENTER;
        getWindow().setAttributes(attr);
    }

    public interface CancelListener {
        void onConfirm(CancelPayPopup popup);

        void onCancel(CancelPayPopup popup);
    }
}
