/*
 * Binds the about screen's layout: inflate builds the view tree, and the constructor keeps the
 * root ConstraintLayout, the included title-bar binding, the logo image and the version text.
 */
package com.melrodor.qsy.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melrodor.qsy.R;

/**
 * 关于我们
 */
public final class ActivityAboutBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final PageTitleBarBinding aboutNav;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatTextView appVersion;

    public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull PageTitleBarBinding aboutNav, @NonNull AppCompatImageView logoImage, @NonNull AppCompatTextView appVersion) {
        this.rootView = rootView;
        this.aboutNav = aboutNav;
        this.logoImage = logoImage;
        this.appVersion = appVersion;
    }

    /**
     * Inflates activity_about without a parent. The included title bar carries the include's id
     * about_nav.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.activity_about, null, false);
        // The root is cast to ConstraintLayout, so the layout's top element must stay one; the
        // child lookups are passed on without null checks.
        return new ActivityAboutBinding((ConstraintLayout) rootView,
                PageTitleBarBinding.bind(rootView.findViewById(R.id.about_nav)),
                rootView.findViewById(R.id.logo_image),
                rootView.findViewById(R.id.app_version));
    }

    /**
     * Returns the same root that was stored at construction.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
