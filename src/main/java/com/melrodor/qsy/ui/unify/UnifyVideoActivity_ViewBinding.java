/*
 * Connects the activity's annotated fields and its onUserAction handler to the views of its
 * layout. The constructor looks up each view by id and wires the three buttons to onUserAction
 * through debouncing click listeners, keeping the button views. unbind reverses this once: it
 * nulls the activity's fields and removes the listeners, and it throws if called again.
 */
package com.melrodor.qsy.ui.unify;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.qsy.R;

public class UnifyVideoActivity_ViewBinding implements Unbinder {
    public UnifyVideoActivity target;

    /**
     * Kept so unbind can remove the listener.
     */
    public View parseButtonView;

    public View backButtonView;

    public View helpButtonView;

    @UiThread
    public UnifyVideoActivity_ViewBinding(final UnifyVideoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent or the view has another type; the
        // string names the field in that message.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
        target.unifyInputUrl = Utils.findRequiredViewAsType(source, R.id.unify_input_url, "field 'unifyInputUrl'", AppCompatEditText.class);
        target.unifyTabs = Utils.findRequiredViewAsType(source, R.id.unify_tabs, "field 'unifyTabs'", TabLayout.class);
        target.vpUnifyVideo = Utils.findRequiredViewAsType(source, R.id.vp_unify_video, "field 'vpUnifyVideo'", ViewPager.class);
        target.unifyBanner = Utils.findRequiredViewAsType(source, R.id.unify_banner, "field 'unifyBanner'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.parse_button, "method 'onUserAction'");
        parseButtonView = view;
        // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the
        // handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back_button, "method 'onUserAction'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.help_button, "method 'onUserAction'");
        helpButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserAction(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UnifyVideoActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.unifyInputUrl = null;
        target.unifyTabs = null;
        target.vpUnifyVideo = null;
        target.unifyBanner = null;

        // Removing the listeners drops the views' references to the activity.
        parseButtonView.setOnClickListener(null);
        parseButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
        helpButtonView.setOnClickListener(null);
        helpButtonView = null;
    }
}
