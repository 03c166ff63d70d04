/*
 * Shows one purchased course order, passed in as a serializable intent extra. The screen shows the
 * cover, title, subtitle, and the share name and extraction code when the order has share details.
 * initData reads the order and closes the screen if it is missing, and setupStatusBar then fills
 * the views and gets the clipboard. A single click handler branches on the view id to go back,
 * copy the code, open the Baidu Netdisk app, open customer service or open a help page. Each
 * branch except back and help first logs an analytics event.
 */
package com.melrodor.qsy.ui.course;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.torlavia.nowm.api.bean.CourseOrder;
import com.torlavia.nowm.base.BaseApp;
import com.torlavia.nowm.base.BaseNormalActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.qsy.R;
import com.melrodor.qsy.ui.misc.CustomerServiceActivity;
import com.melrodor.qsy.ui.misc.InAppBrowserWithCustomerServiceActivity;

import app.common.AppUtils;
import app.analytics.Analytics;

public class CourseRecordDetailActivity extends BaseNormalActivity {
  @BindView(R.id.txt_title) public AppCompatTextView mTitle;

  @BindView(R.id.course_poster) public RoundedImageView coursePoster;

  @BindView(R.id.course_title) public AppCompatTextView courseTitle;

  @BindView(R.id.course_desc) public AppCompatTextView courseDesc;

  @BindView(R.id.course_pan_name) public AppCompatTextView coursePanName;

  @BindView(R.id.course_pan_code) public AppCompatTextView coursePanCode;

  @BindView(R.id.course_pan_code_copy) public AppCompatTextView coursePanCodeCopy;

  public CourseOrder order;

  public static final int NO_ID = 0;

  /**
   * One handler serves five ids and branches on view.getId(); ids outside these branches do
   * nothing.
   */
  @OnClick({R.id.btn_back, R.id.btn_copy, R.id.btn_open_pan, R.id.btn_cs, R.id.btn_course_pan_help})
  public void onUserAction(View view) {
    if (view.getId() == R.id.btn_back) {
      finish();
    } else if (view.getId() == R.id.btn_copy) {
      Analytics.onEvent(this, "FM_COURSE_RECORD_COPY_CODE");
      // Copies the code as plain text labelled "CourseCode". clipboardManager is set in
      // setupStatusBar, so that setup must run before any click.
      // An order without share details has no code to copy.
      if (null != order.course.pan) {
        ClipData clipData = ClipData.newPlainText("CourseCode", order.course.pan.code);
        clipboardManager.setPrimaryClip(clipData);
        AppUtils.toastHelper.showToast("提取码已复制");
      }
    } else if (view.getId() == R.id.btn_open_pan) {
      Analytics.onEvent(this, "FM_COURSE_RECORD_OPEN_PAN");
      // The app is launched by package name only when it is installed; otherwise a toast asks the
      // user to install it.
      if (AppUtils.DisplayUtils.isAppInstalled("com.baidu.netdisk")) {
        AppUtils.DisplayUtils.launchApp("com.baidu.netdisk");
      } else {
        AppUtils.toastHelper.showToast("请先安装百度网盘APP");
      }
    } else if (view.getId() == R.id.btn_cs) {
      Analytics.onEvent(this, "FM_COURSE_RECORD_CS");
      startActivity(new Intent(this, CustomerServiceActivity.class));
    } else if (view.getId() == R.id.btn_course_pan_help) {
      // Opens the help page in the in-app browser and logs no analytics event.
      InAppBrowserWithCustomerServiceActivity.launch(this, "http://static.coursehelp.example/guide/html/bdwp.html");
    }
  }

  public ClipboardManager clipboardManager;

  @Override
  public void setupStatusBar() {
    super.setupStatusBar();
    // initData closes the screen when the order is missing; there is nothing to show then.
    if (null == order) return;
    mTitle.setText(order.course.title);
    clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
    // Logged only when share details exist, because toString on a null value would throw.
    if (null != order.course.pan) {
      Log.i(tag, "Course Pan:" + order.course.pan.toString());
    }
    Glide.with(BaseApp.application).load(order.course.cover)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(R.drawable.no_asset)
        .into(coursePoster);
    courseTitle.setText(order.course.title);
    courseDesc.setText(order.course.subtitle);
    // Without share details, the name and code views keep whatever text the layout gives them.
    if (null != order.course.pan) {
      coursePanName.setText(order.course.pan.nickname);
      coursePanCode.setText(order.course.pan.code);
    }
    // OR adds the underline flag and keeps every paint flag already set.
    coursePanCodeCopy.setPaintFlags(coursePanCodeCopy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    // Returns null when the extra is absent. An extra of another type makes the cast throw.
    order = (CourseOrder) getIntent().getSerializableExtra("EXTRA_COURSE_ORDER");
    // finish only asks for the screen to close, and this method still returns normally.
    if (null == order) finish();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_pan_info;
  }
}
