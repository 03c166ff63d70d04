/*
 * Implements ViewBinding with no view fields or inflate method; its getRoot method returns null.
 */
package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 课程学习-章节目录列表头
 */
public final class CatalogueSectionHeaderBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
