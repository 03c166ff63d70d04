/*
 * Fixes one creation order for fragments without a presenter and releases their view bindings when
 * the view is destroyed, while the fragment itself may live on.
 */
package com.torlavia.nowm.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base for fragments without a presenter: inflates getLayoutId(), binds the ButterKnife views,
 * then calls initData and initViews.
 */
public abstract class BaseNormalFragment extends Fragment {

    public String tag = getClass().getSimpleName();
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public void initData(Bundle savedInstanceState) {
    }

    public void initViews() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container supplies layout params only; passing true would attach the view, which the
        // fragment manager does itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes first so the fields that initData and initViews touch are already filled.
        unbinder = ButterKnife.bind(this, view);
        initData(savedInstanceState);
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbinder is still null when onCreateView never ran or failed before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
