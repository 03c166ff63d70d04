package com.melrodor.qsy.ui.misc;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.home.JoinVipActivity;

/**
 * Asks a user to become a VIP; its button opens the join page and closes the popup.
 */
public class VIPPopup extends AppCompatDialog {

    public VIPPopup(Context context) {
        super(context, R.style.Theme_QSY_Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_vip);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.vip_action)
    public void onClickAction() {
        JoinVipActivity.start(getContext());
        dismiss();
    }
}
