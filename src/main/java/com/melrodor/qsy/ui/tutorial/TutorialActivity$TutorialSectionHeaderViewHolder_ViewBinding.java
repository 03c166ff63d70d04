/*
 * Fills the tutorial section header holder's title field from the header view, and unbind nulls it
 * again. The title lookup fails if tutorial_header_title is missing or is not an
 * AppCompatTextView. Calling unbind twice throws.
 */
package com.melrodor.qsy.ui.tutorial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class TutorialActivity$TutorialSectionHeaderViewHolder_ViewBinding implements Unbinder {
    public TutorialActivity.TutorialSectionHeaderViewHolder target;

    @UiThread
    public TutorialActivity$TutorialSectionHeaderViewHolder_ViewBinding(TutorialActivity.TutorialSectionHeaderViewHolder target,
            View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tutorial_header_title, "field 'title'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TutorialActivity.TutorialSectionHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field stops the holder from reaching its view after unbinding.
        target.title = null;
    }
}
