/*
 * Base activity without a presenter: onCreate stores the context, sets an optional layout, calls
 * the initData hook, binds ButterKnife views and styles the status bar, in that order. Subclasses
 * also get the shared ApiService from ApiProvider.
 */
package com.torlavia.nowm.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.torlavia.nowm.R;

import app.base.common.data.ApiService;
import app.base.common.data.ApiProvider;
import app.base.common.util.StatusBarHelper;

public abstract class BaseNormalActivity extends AppCompatActivity {

    public String tag = getClass().getSimpleName();
    public ApiService apiService = ApiProvider.getInstance().apiService;
    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        // A layout id of 0 skips setContentView, leaving content to the subclass.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
        }
        // initData runs before ButterKnife.bind, so bound view fields are still null inside it.
        initData(savedInstanceState);
        ButterKnife.bind(this);
        setupStatusBar();
    }

    public void initData(Bundle savedInstanceState) {

    }

    public abstract int getLayoutId();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Overridable; the default applies StatusBarHelper mode true and paints the bar with
     * R.color.colorBackground.
     */
    public void setupStatusBar() {
        StatusBarHelper.setStatusBarMode(this, true);
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorBackground));
    }


}
