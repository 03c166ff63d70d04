/*
 * Binds the settings screen's layout, holding its root ConstraintLayout, the settings RecyclerView
 * and the included title-bar binding; inflate builds all three from a single inflation.
 */
package com.melrodor.qsy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrodor.qsy.R;

public final class ActivitySettingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvSettings;

    @NonNull
    public final PageTitleBarBinding settingNav;

    public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSettings, @NonNull PageTitleBarBinding settingNav) {
        this.rootView = rootView;
        this.rvSettings = rvSettings;
        this.settingNav = settingNav;
    }

    /**
     * Inflates activity_setting without a parent. The included title bar carries the include's id
     * setting_nav.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_setting, null, false);
        // Lookups run on the fresh root in argument order; the cast needs the layout's top element
        // to be a ConstraintLayout, and a missing setting_nav reaches PageTitleBarBinding.bind as
        // null.
        return new ActivitySettingBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.rv_settings),
                PageTitleBarBinding.bind(rootView.findViewById(R.id.setting_nav)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
