/*
 * Fills the tutorial item holder's title field from the item view, and unbind nulls it again. The
 * lookup fails if tutorial_item_title is missing or is not an AppCompatTextView. Calling unbind
 * twice throws.
 */
package com.melrodor.qsy.ui.tutorial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class TutorialActivity$TutorialSectionItemViewHolder_ViewBinding implements Unbinder {
    public TutorialActivity.TutorialSectionItemViewHolder target;

    @UiThread
    public TutorialActivity$TutorialSectionItemViewHolder_ViewBinding(TutorialActivity.TutorialSectionItemViewHolder target,
            View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tutorial_item_title, "field 'title'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TutorialActivity.TutorialSectionItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field stops the holder from reaching its view after unbinding.
        target.title = null;
    }
}
