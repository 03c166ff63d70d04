/*
 * Connects a LinkDiscoveryDialog to its views. The constructor assigns the dialog's mText and
 * stores both buttons, each with a debounced click listener that forwards to onUserAction. unbind
 * clears the text field, detaches both listeners and drops the button references. It works only
 * once, and a second call throws IllegalStateException.
 */
package com.melrodor.qsy.ui.unify;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class LinkDiscoveryDialog_ViewBinding implements Unbinder {
    public LinkDiscoveryDialog dialog;
    public View positiveButton;
    public View negativeButton;

    @UiThread
    public LinkDiscoveryDialog_ViewBinding(LinkDiscoveryDialog target, View source) {
        dialog = target;

        target.mText = Utils.findRequiredViewAsType(source, R.id.mText, "field 'mText'", AppCompatTextView.class);
        positiveButton = Utils.findRequiredView(source, R.id.mPositive, "method 'onUserAction'");
        // The debounced listener ignores clicks that come before the main thread re-enables
        // clicking, so a quick double tap calls onUserAction only once.
        positiveButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUserAction(view);
            }
        });
        negativeButton = Utils.findRequiredView(source, R.id.mNegative, "method 'onUserAction'");
        negativeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onUserAction(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading and nulling the dialog reference first makes the bound check and the release a
        // single step, so the views are never cleared twice.
        LinkDiscoveryDialog dialog = this.dialog;
        if (dialog == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.dialog = null;

        dialog.mText = null;

        // Listeners are removed before the references are dropped, so the buttons stop calling
        // into a dialog whose binding is released.
        positiveButton.setOnClickListener(null);
        positiveButton = null;
        negativeButton.setOnClickListener(null);
        negativeButton = null;
    }
}
