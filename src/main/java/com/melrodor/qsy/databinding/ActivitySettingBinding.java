package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {

    /**
     * Settings page binding. The root, list and title bar are all required non-null and are set
     * only in the constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PageTitleBarBinding titleBar;

    public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull PageTitleBarBinding titleBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.titleBar = titleBar;
    }

    /**
     * Returns the rootView given at construction.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
