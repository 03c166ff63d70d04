/*
 * Seven views of CourseRecordDetailActivity are filled with required, type-checked lookups. Each
 * of five buttons gets its own debounced listener, and all of them call onUserAction with the
 * clicked view, so that method tells the buttons apart by id. unbind nulls the seven fields and
 * removes every listener, and a second call throws.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.melrodor.qsy.R;

/**
 * Binds the course and drive-share views of CourseRecordDetailActivity and routes its five buttons
 * to onUserAction.
 */
public class CourseRecordDetailActivity_ViewBinding implements Unbinder {
  public CourseRecordDetailActivity target;

  public View[] actionViews;

  @UiThread
  public CourseRecordDetailActivity_ViewBinding(final CourseRecordDetailActivity target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTitle'", AppCompatTextView.class);
    target.coursePoster = Utils.findRequiredViewAsType(source, R.id.course_poster, "field 'coursePoster'", RoundedImageView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", AppCompatTextView.class);
    target.courseDesc = Utils.findRequiredViewAsType(source, R.id.course_desc, "field 'courseDesc'", AppCompatTextView.class);
    target.coursePanName = Utils.findRequiredViewAsType(source, R.id.course_pan_name, "field 'coursePanName'", AppCompatTextView.class);
    target.coursePanCode = Utils.findRequiredViewAsType(source, R.id.course_pan_code, "field 'coursePanCode'", AppCompatTextView.class);
    target.coursePanCodeCopy = Utils.findRequiredViewAsType(source, R.id.course_pan_code_copy, "field 'coursePanCodeCopy'", AppCompatTextView.class);
    // actionViews[i] is the view for ids[i]. Adding an id here routes that button to onUserAction
    // too, so the method must then handle it.
    int[] ids = {R.id.btn_back, R.id.btn_copy, R.id.btn_open_pan, R.id.btn_cs, R.id.btn_course_pan_help};
    actionViews = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      // Required: a missing id throws while binding, naming onUserAction in the message.
      actionViews[i] = Utils.findRequiredView(source, ids[i], "method 'onUserAction'");
      // Each pass makes its own listener, and all of them forward to the same method.
      actionViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onUserAction(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseRecordDetailActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.coursePoster = null;
    target.courseTitle = null;
    target.courseDesc = null;
    target.coursePanName = null;
    target.coursePanCode = null;
    target.coursePanCodeCopy = null;

    // The target check above stops a second unbind before this loop can meet the nulled array.
    for (View view : actionViews) {
      view.setOnClickListener(null);
    }
    actionViews = null;
  }
}
