package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Rooted at a NestedScrollView; all fields are final, so each view reference is fixed at
 * construction and never reassigned.
 */
public final class FragProfileBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat firstLayout;

  @NonNull
  public final LinearLayoutCompat secondLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayoutCompat thirdLayout;

  @NonNull
  public final ConstraintLayout firstContainer;

  @NonNull
  public final AppCompatTextView firstTextView;

  @NonNull
  public final AppCompatTextView secondTextView;

  @NonNull
  public final AppCompatTextView thirdTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Keep call sites in this exact order: the three AppCompatTextView, three LinearLayoutCompat and
   * two ConstraintLayout arguments share types, so a reordering compiles but wires views to the
   * wrong fields.
   */
  public FragProfileBinding(
      @NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat firstLayout,
      @NonNull LinearLayoutCompat secondLayout,
      @NonNull AppCompatImageView imageView,
      @NonNull LinearLayoutCompat thirdLayout,
      @NonNull ConstraintLayout firstContainer,
      @NonNull AppCompatTextView firstTextView,
      @NonNull AppCompatTextView secondTextView,
      @NonNull AppCompatTextView thirdTextView,
      @NonNull ConstraintLayout secondContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.imageView = imageView;
    this.thirdLayout = thirdLayout;
    this.firstContainer = firstContainer;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Returns the scroll view itself, not any of its inner containers.
    return rootView;
  }

}
