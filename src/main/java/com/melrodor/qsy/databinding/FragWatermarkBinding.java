/*
 * Gives typed access to the frag_watermark layout. inflate builds the tree, finds ten views by ID
 * and hands them, with the NestedScrollView root, to the constructor. The constructor keeps the
 * root and eight of those views in final fields, and getRoot returns that root.
 */
package com.melrodor.qsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.melrodor.qsy.R;

public final class FragWatermarkBinding implements ViewBinding {

  /**
   * This is the same view getRoot returns.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat wmLinkParse;

  @NonNull
  public final LinearLayoutCompat wmBatchParse;

  @NonNull
  public final AppCompatTextView wmWebVideo;

  @NonNull
  public final ConstraintLayout wmTools;

  @NonNull
  public final AppCompatTextView wmMd5;

  @NonNull
  public final AppCompatTextView wmGuide;

  @NonNull
  public final LinearLayoutCompat wmCustomerService;

  @NonNull
  public final AppCompatTextView wmShare;

  /**
   * A plain View sits second, between rootView and wmLinkParse; arguments of equal type swap
   * silently, so call sites must keep this order.
   */
  public FragWatermarkBinding(
      @NonNull NestedScrollView rootView,
      @NonNull View wmBanner,
      @NonNull LinearLayoutCompat wmLinkParse,
      @NonNull LinearLayoutCompat wmBatchParse,
      @NonNull AppCompatTextView wmWebVideo,
      @NonNull ConstraintLayout wmTools,
      @NonNull AppCompatTextView wmMd5,
      @NonNull AppCompatTextView wmGuide,
      @NonNull LinearLayoutCompat wmCustomerService,
      @NonNull AppCompatTextView wmShare,
      @NonNull AppCompatTextView wmTips) {
    this.rootView = rootView;
    this.wmLinkParse = wmLinkParse;
    this.wmBatchParse = wmBatchParse;
    this.wmWebVideo = wmWebVideo;
    this.wmTools = wmTools;
    this.wmMd5 = wmMd5;
    this.wmGuide = wmGuide;
    this.wmCustomerService = wmCustomerService;
    this.wmShare = wmShare;
  }

  /**
   * Inflates frag_watermark without attaching it, so rootView is the layout's own root, then adds
   * it to parent when asked; parent must then be non-null.
   */
  @NonNull
  public static FragWatermarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // from parent without adding it yet.
    View rootView = inflater.inflate(R.layout.frag_watermark, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    // The cast requires the layout's top element to be a NestedScrollView, or it throws
    // ClassCastException. The lookup order must mirror the constructor, where wm_banner fills the
    // plain View slot and wm_tips fills the last one.
    return new FragWatermarkBinding((NestedScrollView) rootView, rootView.findViewById(R.id.wm_banner),
        rootView.findViewById(R.id.wm_link_parse), rootView.findViewById(R.id.wm_batch_parse),
        rootView.findViewById(R.id.wm_web_video), rootView.findViewById(R.id.wm_tools),
        rootView.findViewById(R.id.wm_md5), rootView.findViewById(R.id.wm_guide),
        rootView.findViewById(R.id.wm_customer_service), rootView.findViewById(R.id.wm_share),
        rootView.findViewById(R.id.wm_tips));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
