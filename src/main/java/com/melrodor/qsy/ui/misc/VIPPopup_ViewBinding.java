/*
 * Attaches a debouncing click listener to the vip_action view that calls the popup's onClickAction
 * with no arguments. The view is kept so unbind can remove the listener. Clearing target makes any
 * second unbind throw.
 */
package com.melrodor.qsy.ui.misc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class VIPPopup_ViewBinding implements Unbinder {
    public VIPPopup target;

    /**
     * The vip_action view, kept so unbind can detach its listener.
     */
    public View view2131362939;

    @UiThread
    public VIPPopup_ViewBinding(final VIPPopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.vip_action, "method 'onClickAction'");
        view2131362939 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VIPPopup target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131362939.setOnClickListener(null);
        view2131362939 = null;
    }
}
