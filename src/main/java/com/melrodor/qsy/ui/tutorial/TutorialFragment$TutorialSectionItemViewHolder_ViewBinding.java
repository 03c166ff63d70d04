/*
 * Fills a section item holder's title with the item_title text view found in the holder's item
 * view, and clears it on unbind. Nulling the holder reference marks the binding as released, so a
 * repeated unbind throws IllegalStateException.
 */
package com.melrodor.qsy.ui.tutorial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class TutorialFragment$TutorialSectionItemViewHolder_ViewBinding implements Unbinder {
    public TutorialFragment.TutorialSectionItemViewHolder holder;

    @UiThread
    public TutorialFragment$TutorialSectionItemViewHolder_ViewBinding(TutorialFragment.TutorialSectionItemViewHolder target,
                                                                      View source) {
        holder = target;

        // Lookup fails with an exception if the item layout lacks this id or the view is not an
        // AppCompatTextView.
        target.title = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'title'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TutorialFragment.TutorialSectionItemViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.title = null;
    }
}
