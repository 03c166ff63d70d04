package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 关于我们
 */
public final class ActivityAboutBinding implements ViewBinding {

    /**
     * Binding for the About page. All four references are required to be non-null and are fixed at
     * construction.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PageTitleBarBinding titleBar;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatTextView descriptionText;

    public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull PageTitleBarBinding titleBar, @NonNull AppCompatImageView logoImage, @NonNull AppCompatTextView descriptionText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.logoImage = logoImage;
        this.descriptionText = descriptionText;
    }

    /**
     * Returns the same ConstraintLayout that was passed to the constructor as rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
