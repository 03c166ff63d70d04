package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * Holds the root ConstraintLayout plus the text views, second layout and video player that callers
 * reach directly. Every field is final, so each view reference is fixed once constructed.
 */
public final class FragMd5EditBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView modifyMd5;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final LinearLayoutCompat buttonBar;

  @NonNull
  public final AppCompatTextView modifyMd5Origin;

  @NonNull
  public final AppCompatTextView modifyMd5New;

  @NonNull
  public final JZVideoPlayerStandard modifyMd5VideoPlayer;

  /**
   * Arguments are positional and many share a type, so a swapped pair at a call site still
   * compiles but binds the wrong view to a field.
   */
  public FragMd5EditBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView,
      @NonNull LinearLayoutCompat firstLayout,
      @NonNull LinearLayoutCompat secondLayout,
      @NonNull LinearLayoutCompat thirdLayout,
      @NonNull AppCompatTextView thirdTextView,
      @NonNull AppCompatTextView fourthTextView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull AppCompatTextView fifthTextView,
      @NonNull LinearLayoutCompat fourthLayout,
      @NonNull JZVideoPlayerStandard videoPlayer,
      @NonNull View view,
      @NonNull AppCompatTextView sixthTextView) {
    this.rootLayout = rootView;
    this.modifyMd5 = firstTextView;
    this.valueText = secondTextView;
    this.buttonBar = secondLayout;
    this.modifyMd5Origin = thirdTextView;
    this.modifyMd5New = fourthTextView;
    this.modifyMd5VideoPlayer = videoPlayer;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

}
