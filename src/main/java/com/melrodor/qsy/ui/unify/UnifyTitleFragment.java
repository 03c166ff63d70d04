package com.melrodor.qsy.ui.unify;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.melrodor.qsy.R;
import com.torlavia.nowm.api.bean.UnifyVideoResult;

/**
 * Shows the title (the copy text) of the parsed link, selectable so it can be copied. The pager
 * adapter sets videoResult before the views are initialized.
 */
public class UnifyTitleFragment extends UnifyBaseFragment {

    @BindView(R.id.unify_title_group)
    public ViewGroup unifyTitleGroup;

    @BindView(R.id.unify_title_text)
    public AppCompatTextView unifyTitleText;

    public UnifyVideoResult videoResult;

    @Override
    public int getLayoutId() {
        return R.layout.frag_unify_title;
    }

    @Override
    public void initViews() {
        if (videoResult != null && !TextUtils.isEmpty(videoResult.title)) {
            unifyTitleText.setText(videoResult.title);
            unifyTitleGroup.setVisibility(View.VISIBLE);
        } else {
            unifyTitleGroup.setVisibility(View.GONE);
        }
    }
}
