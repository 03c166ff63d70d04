/*
 * Generic MVP base activity: onCreate sets the layout, binds ButterKnife, creates the presenter
 * through createPresenter and only then calls initView, so initView can use both bound views and
 * the presenter. The loading methods share a single ProgressDialog in the static AppHolder slot
 * with the fragment base, so one screen can dismiss a dialog another screen showed.
 */
package com.torlavia.nowm.base.mvp;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.mvp.base.Lifecycle;
import com.uikit.core.dialog.loading.holder.AppHolder;
import app.util.Logger;

/**
 * 1.初始化布局
 * 2.绑定初始化ButterKnife
 * 3.初始化presenter
 * 4.初始化view
 */
public abstract class BaseActivity<P extends Lifecycle> extends AppCompatActivity {

    public P presenter;
    public String tag = getClass().getSimpleName();

    /**
     * Called once per onCreate; onDestroy calls dispose on the result, so it must not return null.
     */
    public abstract P createPresenter();

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = createPresenter();
        initView();
    }

    /**
     * 隐藏加载框
     */
    public void hideLoading() {
        Logger.logInfo(tag, "hide loading popup");
        // The slot is null until a first showLoading, and dismiss is only needed while the dialog
        // is still visible.
        if (AppHolder.progressDialog != null && AppHolder.progressDialog.isShowing()) {
            AppHolder.progressDialog.dismiss();
        }
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        Logger.logInfo(tag, "show loading popup");
        // This replaces the shared reference, once the dialog it held is dismissed. cancelable is
        // true, so Back still closes the dialog, but outside touches do not.
        hideLoading();
        AppHolder.progressDialog = ProgressDialog.show(this, "", "Loading...", true, true);
        AppHolder.progressDialog.setCanceledOnTouchOutside(false);
        AppHolder.progressDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here releases the presenter's work when the activity is destroyed.
        presenter.dispose();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
