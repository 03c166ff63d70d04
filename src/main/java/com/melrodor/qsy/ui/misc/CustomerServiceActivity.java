/*
 * Opens the customer-service conversation and finishes at once, so the activity itself never shows
 * a screen of its own.
 */
package com.melrodor.qsy.ui.misc;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.melrodor.qsy.R;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;

/** Opens the customer-service conversation and leaves. */
public class CustomerServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The consult source gives this class's name and the app name, with no extra data.
        Unicorn.openServiceActivity(this, getString(R.string.app_name), new ConsultSource(getClass().getName(), getString(R.string.app_name), null));
        finish();
    }
}
