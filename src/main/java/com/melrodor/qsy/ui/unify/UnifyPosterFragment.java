/*
 * Shows the cover image of a parse result on one pager page, or hides that page's group when there
 * is no cover. initViews reads videoResult, so the field must be set before it runs.
 * Glide.with(this) ties the image load to this fragment's lifecycle.
 */
package com.melrodor.qsy.ui.unify;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melrodor.qsy.R;
import com.torlavia.nowm.api.bean.UnifyVideoResult;

/**
 * Shows the cover of the parsed link. The pager adapter sets videoResult before the views are
 * initialized.
 */
public class UnifyPosterFragment extends UnifyBaseFragment {

    @BindView(R.id.unify_poster_group)
    public ViewGroup unifyPosterGroup;

    @BindView(R.id.unify_poster_image)
    public AppCompatImageView unifyPosterImage;

    public UnifyVideoResult videoResult;

    @Override
    public int getLayoutId() {
        return R.layout.frag_unify_poster;
    }

    @Override
    public void initViews() {
        // A null result and a null or empty cover are handled the same way: the group is hidden,
        // so no blank image area is left on screen.
        if (videoResult != null && !TextUtils.isEmpty(videoResult.cover)) {
            Glide.with(this).load(videoResult.cover).into(unifyPosterImage);
            unifyPosterGroup.setVisibility(View.VISIBLE);
        } else {
            unifyPosterGroup.setVisibility(View.GONE);
        }
    }
}
