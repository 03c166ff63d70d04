package com.melrodor.qsy.ui.misc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;

import com.melrodor.qsy.R;

/**
 * A VIP's own customer service: its button opens the customer service and closes the popup.
 */
public class CSPopup extends AppCompatDialog {

    public CSPopup(Context context) {
        super(context, R.style.Theme_QSY_Dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_popup_cs);
        findViewById(R.id.cs_action).setOnClickListener(v -> {
            getContext().startActivity(new Intent(getContext(), CustomerServiceActivity.class));
            dismiss();
        });
    }
}
