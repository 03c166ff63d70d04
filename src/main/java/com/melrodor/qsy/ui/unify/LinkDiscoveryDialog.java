/*
 * Shows a dialog with a given message and two buttons, and reports the user's choice to an
 * optional listener. onCreate sets the layout, binds mText, widens and centres the window, then
 * shows the text. onUserAction calls onConfirm or onCancel depending on the button's id, then
 * dismisses the dialog in either case.
 */
package com.melrodor.qsy.ui.unify;

import android.content.Context;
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

public class LinkDiscoveryDialog extends AppCompatDialog {
    public interface LinkDiscoveryListener {
        void onConfirm();

        void onCancel();
    }

    public String text;
    public LinkDiscoveryListener listener;

    @BindView(R.id.mText)
    public AppCompatTextView mText;

    public LinkDiscoveryDialog(Context context, String text, LinkDiscoveryListener listener) {
        super(context,R.style.Theme_NCC_Dialog_Alert);
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_link_discovery);
        // Binding a dialog looks up views in its window, so setContentView has to come first or
        // mText would not be found.
        ButterKnife.bind(this);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        // For example, a display 1080 pixels wide gives 972 pixels; the cast drops any fraction.
        lp.width=(int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        mText.setText(text);
    }

    @OnClick({R.id.mPositive, R.id.mNegative})
    public void onUserAction(View view) {
        if (view.getId() == R.id.mPositive) {
            if (null != listener)
                listener.onConfirm();
        } else if (view.getId() == R.id.mNegative) {
            if (null != listener)
                listener.onCancel();
        }

        // The dialog is dismissed for either button, and also when listener is null.
        dismiss();
    }
}
