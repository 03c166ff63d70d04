/*
 * ButterKnife builds this binding with the activity and its root view. The constructor fills each
 * bound field with a required, type-checked lookup, which throws if the id is missing or has
 * another type, and keeps the back button so that unbind can detach it. unbind nulls the
 * activity's fields and the listener, and a second call throws.
 */
package com.melrodor.qsy.ui.asset;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds the four views of AssetRecordActivity and routes the back button to onUserAction.
 */
public class AssetRecordActivity_ViewBinding implements Unbinder {
  public AssetRecordActivity activity;

  public View backButtonView;

  @UiThread
  public AssetRecordActivity_ViewBinding(final AssetRecordActivity activity, View source) {
    this.activity = activity;

    activity.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", AppCompatTextView.class);
    activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.fresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    activity.rvAssetRecords = Utils.findRequiredViewAsType(source, R.id.rv_course_records, "field 'rvAssetRecords'", RecyclerView.class);
    activity.courseEmpty = Utils.findRequiredViewAsType(source, R.id.course_empty, "field 'courseEmpty'", AppCompatTextView.class);
    // Kept in a field because unbind needs it to remove the listener.
    backButtonView = Utils.findRequiredView(source, R.id.btn_back, "method 'onUserAction'");
    // The debouncing listener ignores a click that closely follows one it has just handled.
    backButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onUserAction(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetRecordActivity activity = this.activity;
    // The activity field doubles as the bound flag: null means unbind has already run.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.mTitle = null;
    activity.refreshLayout = null;
    activity.rvAssetRecords = null;
    activity.courseEmpty = null;

    // Removing the listener drops the activity reference that the anonymous listener holds.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
  }
}
