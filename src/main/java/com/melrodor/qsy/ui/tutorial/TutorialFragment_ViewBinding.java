/*
 * Assigns a TutorialFragment's refresh layout and tutorial list from the inflated view by id, and
 * nulls them on unbind. The fragment reference serves as the bound marker: unbind clears it first,
 * so a second call throws IllegalStateException rather than clearing fields twice.
 */
package com.melrodor.qsy.ui.tutorial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TutorialFragment_ViewBinding implements Unbinder {
    public TutorialFragment fragment;

    @UiThread
    public TutorialFragment_ViewBinding(TutorialFragment target, View source) {
        fragment = target;

        // Each lookup throws if the id is missing or the view has another type, so a layout
        // without these views fails at bind time.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvTutorials = Utils.findRequiredViewAsType(source, R.id.rv_tutorials, "field 'rvTutorials'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TutorialFragment fragment = this.fragment;
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        fragment.refreshLayout = null;
        fragment.rvTutorials = null;
    }
}
