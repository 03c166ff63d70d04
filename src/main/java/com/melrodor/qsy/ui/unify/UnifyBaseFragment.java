/*
 * Gives download screens one reusable horizontal progress dialog. showProgress creates it on first
 * use and resets it to 0 out of 100. updateProgress sets its value, hideProgress hides it, and
 * onDestroy dismisses it. updateProgress and hideProgress do nothing until showProgress has run.
 */
package com.melrodor.qsy.ui.unify;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.torlavia.nowm.base.BaseNormalFragment;

import app.common.AppUtils;

public abstract class UnifyBaseFragment extends BaseNormalFragment {
    public ProgressDialog progressDialog = null;

    public void hideProgress() {
        if (null != progressDialog) {
            progressDialog.hide();
        }
    }

    /**
     * The reused dialog is dismissed with the fragment, so its window does not outlive it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != progressDialog) {
            progressDialog.dismiss();
        }
    }

    /**
     * The value is read against a maximum of 100, so 45 shows the bar 45% full.
     */
    public void updateProgress(int downloadPercent) {
        if (null != progressDialog) {
            progressDialog.setProgress(downloadPercent);
        }
    }

    public void showProgress() {
        if (null == progressDialog) {
            progressDialog = new ProgressDialog(getContext());
        }

        // Being cancelable lets the back key close the dialog, which runs the cancel listener
        // below.
        progressDialog.setCancelable(true);

        // 设置ProgressDialog的当前进度为0
        progressDialog.setProgress(0);
        // 设置该进度条的标题
        progressDialog.setTitle("下载中");

        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);

        progressDialog.show();

        // Cancelling only shows a toast saying the download will carry on in the background;
        // nothing here stops the download.
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                AppUtils.toastHelper.showToastOnUi("未完成下载将在后台继续");
            }
        });

    }
}
