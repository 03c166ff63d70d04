/*
 * Connects the popup's confirm and cancel buttons to its one onClickAction handler, which tells
 * them apart by view id. Each button gets a debouncing listener, so rapid repeat taps are ignored.
 * Both views are kept in fields so unbind can detach their listeners; unbind may run only once.
 */
package com.melrodor.qsy.ui.misc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class ThumbUpPopup_ViewBinding implements Unbinder {
    public ThumbUpPopup target;

    /**
     * The confirm view, kept for unbind.
     */
    public View view2131362636;

    /**
     * The cancel view, kept for unbind.
     */
    public View view2131362634;

    @UiThread
    public ThumbUpPopup_ViewBinding(final ThumbUpPopup target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onClickAction'");
        view2131362636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on because the handler branches on its id.
                target.onClickAction(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cancel, "method 'onClickAction'");
        view2131362634 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThumbUpPopup target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        view2131362636.setOnClickListener(null);
        view2131362636 = null;
        view2131362634.setOnClickListener(null);
        view2131362634 = null;
    }
}
