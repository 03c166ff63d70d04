package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Rooted at a NestedScrollView; its view fields are final and fixed once the binding is
 * constructed.
 */
public final class FragWatermarkBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  /**
   * A plain View sits second, between rootView and firstLayout; arguments of equal type swap
   * silently, so call sites must keep this order.
   */
  public FragWatermarkBinding(
      @NonNull NestedScrollView rootView,
      @NonNull View view,
      @NonNull LinearLayoutCompat firstLayout,
      @NonNull LinearLayoutCompat secondLayout,
      @NonNull AppCompatTextView firstTextView,
      @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView,
      @NonNull LinearLayoutCompat thirdLayout,
      @NonNull AppCompatTextView fourthTextView,
      @NonNull AppCompatTextView fifthTextView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstTextView = firstTextView;
    this.container = container;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.thirdLayout = thirdLayout;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
