/*
 * Shows a dialog 80% of the screen wide, centred, with confirm and cancel buttons that ButterKnife
 * binds in onCreate. Both buttons call onClickAction. On confirm, if a listener was passed in, it
 * stores a preference flag marking the gift as taken and opens CustomerServiceActivity. Either
 * button then dismisses the dialog.
 */
package com.melrodor.qsy.ui.misc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torlavia.nowm.base.BaseApp;
import com.melrodor.qsy.R;

public class FresherGiftPopup extends AppCompatDialog {

    /**
     * Only checked for null; GiftListener declares no methods, so nothing is ever called on it.
     */
    public GiftListener listener;

    public FresherGiftPopup(Context context, GiftListener listener) {
        super(context, R.style.StandardDialog);
        this.listener = listener;
    }

    /**
     * Cancel has no case of its own and only reaches the dismiss below.
     */
    @OnClick({R.id.confirm, R.id.cancel})
    public void onClickAction(View view) {
        switch (view.getId()) {
            case R.id.confirm:
                // With a null listener, confirm records nothing and opens nothing, and just closes
                // the dialog.
                if (listener != null) {
                    // 记录已领取新人礼包，并打开客服页面
                    SharedPreferences.Editor editor = BaseApp.getPrefs().edit();
                    editor.putBoolean("tag_user_fresher_gift", true);
                    // commit writes the flag synchronously, so it is stored before the next screen
                    // starts.
                    editor.commit();
                    Intent intent = new Intent(getContext(), CustomerServiceActivity.class);
                    getContext().startActivity(intent);
                }
                break;
        }
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fresher_gift_dialog);
        // Binding must follow setContentView, because the confirm and cancel views only exist once
        // the layout is inflated.
        ButterKnife.bind(this);
        WindowManager.LayoutParams attr = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the style's other window settings; only width
        // and gravity change. For example, a 1080 px wide screen gives a width of 864 px.
        attr.copyFrom(getWindow().getAttributes());
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels; // width of screen
        attr.width = (int) (screenWidth * .8);
        attr.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;
        getWindow().setAttributes(attr);
    }

    public interface GiftListener {
    }
}
