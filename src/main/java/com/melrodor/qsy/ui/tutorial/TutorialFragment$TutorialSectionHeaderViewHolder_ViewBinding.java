/*
 * Fills a section header holder's title with the section_title text view found in the holder's
 * item view, and clears it on unbind. The holder reference acts as the bound flag: unbind nulls
 * it, so a second unbind throws IllegalStateException.
 */
package com.melrodor.qsy.ui.tutorial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class TutorialFragment$TutorialSectionHeaderViewHolder_ViewBinding implements Unbinder {
    public TutorialFragment.TutorialSectionHeaderViewHolder holder;

    @UiThread
    public TutorialFragment$TutorialSectionHeaderViewHolder_ViewBinding(TutorialFragment.TutorialSectionHeaderViewHolder target,
                                                                        View source) {
        holder = target;

        // Lookup fails with an exception if the view is missing or is not an AppCompatTextView, so
        // a wrong header layout shows up at bind time.
        target.title = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'title'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TutorialFragment.TutorialSectionHeaderViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.title = null;
    }
}
