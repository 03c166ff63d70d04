/*
 * Holds a root ConstraintLayout plus six child views, one of them a JZVideoPlayerStandard, that
 * the caller passes in already built. The class does no inflation or lookup of its own, and
 * getRoot hands back the stored root.
 */
package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JZVideoPlayerStandard;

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
   * Takes fourteen views but keeps only the root and six of them in fields. Six AppCompatTextView,
   * four LinearLayoutCompat and two ConstraintLayout parameters share types, so swapped arguments
   * still compile and land in the wrong fields.
   */
  public FragMd5EditBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView modifyMd5,
      @NonNull AppCompatTextView modifyMd5ValueText,
      @NonNull LinearLayoutCompat modifyMd5OriginRow,
      @NonNull LinearLayoutCompat modifyMd5ButtonBar,
      @NonNull LinearLayoutCompat modifyMd5NewRow,
      @NonNull AppCompatTextView modifyMd5Origin,
      @NonNull AppCompatTextView modifyMd5New,
      @NonNull ConstraintLayout modifyMd5Panel,
      @NonNull AppCompatTextView modifyMd5Tips,
      @NonNull LinearLayoutCompat modifyMd5TitleBar,
      @NonNull JZVideoPlayerStandard modifyMd5VideoPlayer,
      @NonNull View statusBarView,
      @NonNull AppCompatTextView tvMd5Title) {
    this.rootLayout = rootView;
    this.modifyMd5 = modifyMd5;
    // valueText and buttonBar are filled from parameters with other names, modifyMd5ValueText and
    // modifyMd5ButtonBar.
    this.valueText = modifyMd5ValueText;
    this.buttonBar = modifyMd5ButtonBar;
    this.modifyMd5Origin = modifyMd5Origin;
    this.modifyMd5New = modifyMd5New;
    this.modifyMd5VideoPlayer = modifyMd5VideoPlayer;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootLayout;
  }

}
