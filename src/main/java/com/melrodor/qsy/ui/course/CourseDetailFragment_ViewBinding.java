/*
 * Connects CourseDetailFragment's view fields to the views in its layout and clears them again.
 * The constructor looks up every required view by id and assigns it to the fragment, failing at
 * once if a view is absent or of the wrong type. It also wires two pay buttons to the fragment's
 * onUserAction. unbind undoes all of this and may run only once for each binding.
 */
package com.melrodor.qsy.ui.course;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.qsy.R;
import com.youth.banner.Banner;

public class CourseDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while the binding is active; unbind sets it to null, and a second unbind then
   * throws.
   */
  public CourseDetailFragment fragment;

  /**
   * Kept so unbind can remove the click listener from this button after the fragment's field has
   * been cleared.
   */
  public View payLeftView;

  public View payJoinVipView;

  @UiThread
  public CourseDetailFragment_ViewBinding(final CourseDetailFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup fails with a message naming the field when the id is missing or the view has
    // another type, so a layout change shows up at bind time rather than as a later null.
    fragment.detailTabs = Utils.findRequiredViewAsType(source, R.id.detail_tabs, "field 'detailTabs'", TabLayout.class);
    fragment.detailScrollView = Utils.findRequiredViewAsType(source, R.id.detail_scroll_view, "field 'detailScrollView'", NestedScrollView.class);
    fragment.sectionIntro = Utils.findRequiredView(source, R.id.section_intro, "field 'sectionIntro'");
    fragment.sectionDetail = Utils.findRequiredView(source, R.id.section_detail, "field 'sectionDetail'");
    fragment.sectionCatalogue = Utils.findRequiredView(source, R.id.section_catalogue, "field 'sectionCatalogue'");
    fragment.sectionRecommend = Utils.findRequiredView(source, R.id.section_recommend, "field 'sectionRecommend'");
    fragment.introPosters = Utils.findRequiredViewAsType(source, R.id.intro_posters, "field 'introPosters'", Banner.class);
    fragment.introTitle = Utils.findRequiredViewAsType(source, R.id.intro_title, "field 'introTitle'", AppCompatTextView.class);
    fragment.introReputation = Utils.findRequiredViewAsType(source, R.id.intro_reputation, "field 'introReputation'", AppCompatTextView.class);
    fragment.introSold = Utils.findRequiredViewAsType(source, R.id.intro_sold, "field 'introSold'", AppCompatTextView.class);
    fragment.introPrice = Utils.findRequiredViewAsType(source, R.id.intro_price, "field 'introPrice'", AppCompatTextView.class);
    fragment.introPriceOrigin = Utils.findRequiredViewAsType(source, R.id.intro_price_origin, "field 'introPriceOrigin'", AppCompatTextView.class);
    fragment.rvDetails = Utils.findRequiredViewAsType(source, R.id.rv_details, "field 'rvDetails'", RecyclerView.class);
    fragment.rvCatalogue = Utils.findRequiredViewAsType(source, R.id.rv_catalogue, "field 'rvCatalogue'", RecyclerView.class);
    fragment.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    fragment.mPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mPrice'", AppCompatTextView.class);
    fragment.mPriceOrigin = Utils.findRequiredViewAsType(source, R.id.txt_price_origin, "field 'mPriceOrigin'", AppCompatTextView.class);
    View view;
    // The view is looked up once and used twice: cast to the field type, and given the click
    // listener. The description names both uses so an error message points at both.
    view = Utils.findRequiredView(source, R.id.btn_pay_left, "field 'payLeft' and method 'onUserAction'");
    fragment.payLeft = Utils.castView(view, R.id.btn_pay_left, "field 'payLeft'", AppCompatTextView.class);
    payLeftView = view;
    // The debouncing listener ignores a click that arrives too soon after another, so a quick
    // double tap on a pay button reaches onUserAction only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onUserAction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_join_vip, "field 'payJoinVip' and method 'onUserAction'");
    fragment.payJoinVip = Utils.castView(view, R.id.btn_pay_join_vip, "field 'payJoinVip'", AppCompatTextView.class);
    payJoinVipView = view;
    // Both pay buttons call the same onUserAction and pass the clicked view along.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onUserAction(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The fragment is read into a local and the field is cleared before anything else, so a
    // repeated call reaches the exception instead of clearing twice.
    CourseDetailFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    fragment.detailTabs = null;
    fragment.detailScrollView = null;
    fragment.sectionIntro = null;
    fragment.sectionDetail = null;
    fragment.sectionCatalogue = null;
    fragment.sectionRecommend = null;
    fragment.introPosters = null;
    fragment.introTitle = null;
    fragment.introReputation = null;
    fragment.introSold = null;
    fragment.introPrice = null;
    fragment.introPriceOrigin = null;
    fragment.rvDetails = null;
    fragment.rvCatalogue = null;
    fragment.rvRecommend = null;
    fragment.mPrice = null;
    fragment.mPriceOrigin = null;
    fragment.payLeft = null;
    fragment.payJoinVip = null;

    // Removing the listeners stops the buttons from holding the anonymous listeners, which keep a
    // reference to the fragment.
    payLeftView.setOnClickListener(null);
    payLeftView = null;
    payJoinVipView.setOnClickListener(null);
    payJoinVipView = null;
  }
}
