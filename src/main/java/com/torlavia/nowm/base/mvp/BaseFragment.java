/*
 * MVP base fragment: onCreateView inflates the layout, binds ButterKnife to that view, takes the
 * top activity from ActivityStack as context, creates the presenter and then calls initViews.
 * onDestroyView undoes this by unbinding views, detaching the presenter's view and disposing its
 * subscriptions. Loading dialogs use the static AppHolder slot shared with the activity base.
 */
package com.torlavia.nowm.base.mvp;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.mvp.base.BasePresenter;
import app.mvp.base.MvpView;
import com.uikit.core.dialog.loading.holder.AppHolder;
import app.util.ActivityStack;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements MvpView {

    public Context context;
    public T presenter;
    public Unbinder unbinder;

    public abstract T createPresenter();

    public abstract int getLayoutId();

    public abstract void initViews();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // The context comes from ActivityStack rather than the fragment's host, and is set before
        // initViews so that hook can use it.
        this.context = ActivityStack.currentActivity();
        this.presenter = createPresenter();
        initViews();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (presenter != null) {
            // Nulling the presenter's view reference and disposing its CompositeDisposable leave
            // it no view to update and end its RxJava subscriptions; the presenter field itself is
            // kept.
            presenter.view = null;
            if (presenter.compositeDisposable != null) {
                presenter.compositeDisposable.dispose();
            }
        }
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoading() {
        if (AppHolder.progressDialog != null && AppHolder.progressDialog.isShowing()) {
            AppHolder.progressDialog.dismiss();
        }
    }

    /**
     * 显示加载框
     */
    @Override
    public void showLoading() {
        // Shown on the top activity from ActivityStack, and stored in the shared AppHolder slot
        // that hideLoading dismisses; a dialog still showing there is dismissed first.
        hideLoading();
        AppHolder.progressDialog = ProgressDialog.show(ActivityStack.currentActivity(), "", "加载中", true, true);
        AppHolder.progressDialog.setCanceledOnTouchOutside(false);
        AppHolder.progressDialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
