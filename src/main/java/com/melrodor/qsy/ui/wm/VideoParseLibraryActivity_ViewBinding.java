/*
 * Connects a VideoParseLibraryActivity to its inflated layout. The constructor looks up the
 * toolbar title, the empty-state group, the refresh layout and the list by id, and stores them on
 * the activity's fields. It then routes clicks on the toolbar navigation view to onUserNavigation.
 * unbind reverses all of this, and a second call throws.
 */
package com.melrodor.qsy.ui.wm;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VideoParseLibraryActivity_ViewBinding implements Unbinder {

    public VideoParseLibraryActivity target;
    public View view;

    @UiThread
    public VideoParseLibraryActivity_ViewBinding(final VideoParseLibraryActivity target, View source) {
        this.target = target;

        // Each lookup throws at bind time if the id is absent or the view has another type, with
        // the quoted field name in the message, so a layout change fails here rather than as a
        // later null.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title, "field 'mTitle'", TextView.class);
        target.mNoRecords = Utils.findRequiredViewAsType(source, R.id.no_records, "field 'mNoRecords'", ViewGroup.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvVideoLibrary = Utils.findRequiredViewAsType(source, R.id.rv_video_library, "field 'rvVideoLibrary'", RecyclerView.class);

        // Kept in a field only so unbind can detach the listener; the debouncing listener drops
        // repeat taps that arrive in quick succession.
        view = Utils.findRequiredView(source, R.id.common_toolbar_navigation, "method 'onUserNavigation'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUserNavigation(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoParseLibraryActivity target = this.target;
        // Clearing target first means a second unbind throws before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitle = null;
        target.mNoRecords = null;
        target.refreshLayout = null;
        target.rvVideoLibrary = null;

        view.setOnClickListener(null);
        view = null;
    }
}
