/*
 * Fills the FM tutorial item holder's icon, title and description fields from its item view. The
 * holder's ButterKnife.bind call reaches this class. unbind nulls the three fields and may run
 * only once.
 */
package com.melrodor.qsy.ui.tutorial;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.qsy.R;

public class TutorialActivity$FMTutorialSectionItemViewHolder_ViewBinding implements Unbinder {
    public TutorialActivity.FMTutorialSectionItemViewHolder target;

    @UiThread
    public TutorialActivity$FMTutorialSectionItemViewHolder_ViewBinding(TutorialActivity.FMTutorialSectionItemViewHolder target,
            View source) {
        this.target = target;

        // The lookups fail if a view is missing or its type differs from the one requested here,
        // such as RoundedImageView for the icon.
        target.icon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'icon'", RoundedImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'title'", AppCompatTextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'desc'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TutorialActivity.FMTutorialSectionItemViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icon = null;
        target.title = null;
        target.desc = null;
    }
}
