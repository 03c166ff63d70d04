/*
 * Connects MD5ModifyActivity to its inflated layout. The constructor finds each required view and
 * stores it in the activity's fields, then attaches debouncing click listeners to the back and
 * modify buttons. The two button views are kept in fields so that unbind can detach their
 * listeners. unbind clears all of this and may be called only once.
 */
package com.melrodor.qsy.ui.misc;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JZVideoPlayerStandard;

import com.melrodor.qsy.R;

public class MD5ModifyActivity_ViewBinding implements Unbinder {
    public MD5ModifyActivity target;

    /**
     * The btn_back view, kept so unbind can remove its listener.
     */
    public View view2131362408;

    /**
     * The action_modify view, kept so unbind can remove its listener.
     */
    public View view2131362360;

    @UiThread
    public MD5ModifyActivity_ViewBinding(final MD5ModifyActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails at once if the view is missing or has another type, instead of
        // leaving a null field for setupStatusBar to hit.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", AppCompatTextView.class);
        target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", JZVideoPlayerStandard.class);
        target.tutorialGroup = Utils.findRequiredViewAsType(source, R.id.tutorial_group, "field 'tutorialGroup'", ViewGroup.class);
        target.tutorialTitle = Utils.findRequiredViewAsType(source, R.id.tutorial_title, "field 'tutorialTitle'", AppCompatTextView.class);
        target.mMd5Origin = Utils.findRequiredViewAsType(source, R.id.tv_origin_md5, "field 'mMd5Origin'", AppCompatTextView.class);
        target.mMd5New = Utils.findRequiredViewAsType(source, R.id.tv_new_md5, "field 'mMd5New'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_back, "method 'onPageBack'");
        view2131362408 = view;
        // The debouncing listener filters out rapid repeat clicks, so a double tap does not fire
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The back button goes straight to the activity's onBackPressed.
                target.onBackPressed();
            }
        });
        view = Utils.findRequiredView(source, R.id.action_modify, "method 'onUserAction'");
        view2131362360 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onUserAction can check its id.
                target.onUserAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MD5ModifyActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a later call fails at the check above.
        this.target = null;

        target.mTitle = null;
        target.mVideoPlayer = null;
        target.tutorialGroup = null;
        target.tutorialTitle = null;
        target.mMd5Origin = null;
        target.mMd5New = null;

        view2131362408.setOnClickListener(null);
        view2131362408 = null;
        view2131362360.setOnClickListener(null);
        view2131362360 = null;
    }
}
