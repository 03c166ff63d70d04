/*
 * A ViewBinding declaring no views and no factory; getRoot gives back null.
 */
package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityMainBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
