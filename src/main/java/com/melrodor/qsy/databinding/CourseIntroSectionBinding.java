/*
 * Implements ViewBinding without view fields or an inflate method; getRoot gives back null.
 */
package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 课程详情-简介
 */
public final class CourseIntroSectionBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
