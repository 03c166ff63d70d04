/*
 * Implements ViewBinding holding no views or inflate method; the getRoot method returns null.
 */
package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * MD5 修改
 */
public final class ActivityMd5ModifyBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
