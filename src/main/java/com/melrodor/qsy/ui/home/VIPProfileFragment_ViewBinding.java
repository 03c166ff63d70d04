/*
 * Binds the fragment's view fields and click handling to its inflated layout and tears them down
 * again. The constructor finds ten views by id and assigns them to the fragment's fields. Four
 * clickable views get a debounced listener that forwards to onUserAction, and two of those also
 * fill fields. Each clickable view is kept in a field here so unbind can detach its listener.
 * unbind nulls the fragment's fields and may run only once.
 */
package com.melrodor.qsy.ui.home;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melrodor.qsy.R;

public class VIPProfileFragment_ViewBinding implements Unbinder {
  public VIPProfileFragment target;

  /**
   * These four references exist only so unbind can remove the click listeners.
   */
  public View vipPayNowView;

  public View vipRenewalView;

  public View actionView;

  public View qqCopyView;

  @UiThread
  public VIPProfileFragment_ViewBinding(VIPProfileFragment target, View source) {
    this.target = target;

    View view;
    target.userHead = Utils.findRequiredViewAsType(source, R.id.user_head, "field 'userHead'", AppCompatImageView.class);
    target.userNick = Utils.findRequiredViewAsType(source, R.id.user_nick, "field 'userNick'", AppCompatTextView.class);
    target.profileCard = Utils.findRequiredViewAsType(source, R.id.img_vip_card, "field 'profileCard'", AppCompatImageView.class);
    target.profileGroupOff = Utils.findRequiredViewAsType(source, R.id.ll_goup_off, "field 'profileGroupOff'", ViewGroup.class);
    target.profileGroupOn = Utils.findRequiredViewAsType(source, R.id.ll_group_on, "field 'profileGroupOn'", ViewGroup.class);
    target.vipEndDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'vipEndDate'", AppCompatTextView.class);
    target.vipDaysLeft = Utils.findRequiredViewAsType(source, R.id.tv_vip_left_days, "field 'vipDaysLeft'", AppCompatTextView.class);
    target.rvVipPay = Utils.findRequiredViewAsType(source, R.id.rv_vip_pay, "field 'rvVipPay'", RecyclerView.class);
    // Lookup and cast are split so one view can carry both a field and a listener; the message
    // names both uses if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_vip_pay_now, "field 'vipPayNow' and method 'onUserAction'");
    target.vipPayNow = Utils.castView(view, R.id.tv_vip_pay_now, "field 'vipPayNow'", AppCompatTextView.class);
    vipPayNowView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap
    // reaches onUserAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip_renewal, "field 'vipRenewal' and method 'onUserAction'");
    target.vipRenewal = Utils.castView(view, R.id.tv_vip_renewal, "field 'vipRenewal'", AppCompatTextView.class);
    vipRenewalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    // This view and the next have no field in the fragment; they only serve as click sources.
    view = Utils.findRequiredView(source, R.id.ll_to_main, "method 'onUserAction'");
    actionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_qq_left, "method 'onUserAction'");
    qqCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VIPProfileFragment target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userHead = null;
    target.userNick = null;
    target.profileCard = null;
    target.profileGroupOff = null;
    target.profileGroupOn = null;
    target.vipEndDate = null;
    target.vipDaysLeft = null;
    target.rvVipPay = null;
    target.vipPayNow = null;
    target.vipRenewal = null;

    // Each listener reaches the fragment through target, so removing the listeners drops that
    // reference from the views.
    vipPayNowView.setOnClickListener(null);
    vipPayNowView = null;
    vipRenewalView.setOnClickListener(null);
    vipRenewalView = null;
    actionView.setOnClickListener(null);
    actionView = null;
    qqCopyView.setOnClickListener(null);
    qqCopyView = null;
  }
}
