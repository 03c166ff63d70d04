/*
 * Connects a TutorialActivity to its inflated layout. The constructor looks up the title text, the
 * refresh layout and the tutorial list by id and stores them in the activity's fields. It also
 * attaches a debounced click listener to the back image that forwards to onUserAction. unbind
 * undoes all of this once.
 */
package com.melrodor.qsy.ui.tutorial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class TutorialActivity_ViewBinding implements Unbinder {
    public TutorialActivity activity;
    public View actionView;

    @UiThread
    public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
        activity = target;

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", AppCompatTextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvTutorials = Utils.findRequiredViewAsType(source, R.id.rv_tutorials, "field 'rvTutorials'", RecyclerView.class);
        // The quoted name is only used in the error raised when the layout has no view with this
        // id.
        actionView = Utils.findRequiredView(source, R.id.img_back, "method 'onUserAction'");
        actionView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUserAction(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TutorialActivity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the activity reference first means a second unbind fails the null check above
        // and throws instead of touching released views.
        this.activity = null;
        activity.mTitle = null;
        activity.refreshLayout = null;
        activity.rvTutorials = null;

        actionView.setOnClickListener(null);
        actionView = null;
    }
}
