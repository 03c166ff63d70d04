/*
 * Connects a MaterialFragment to the views of its inflated layout and later disconnects it. The
 * constructor looks up five views by id and stores them in the fragment's fields. It then finds
 * seven more views and gives each a click listener that passes the clicked view to the fragment's
 * onUserAction, so that one handler tells them apart by id. Those seven views are kept in this
 * object's fields only so that unbind can detach their listeners. unbind may run once, after which
 * the fragment's bound fields are null.
 */
package com.melrodor.qsy.ui.material;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.melrodor.qsy.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class MaterialFragment_ViewBinding implements Unbinder {
  public MaterialFragment target;

  public View materialVideoView;

  public View bannerView;

  public View avatarView;

  public View joinVipView;

  public View userNameView;

  public View userDrView;

  public View profileView;

  @UiThread
  public MaterialFragment_ViewBinding(final MaterialFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from source, or, for the typed form, when the view has another class. A layout change that
    // drops one of these ids therefore fails here at bind time rather than later with a null.
    target.unifyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.sgo_unify_video_player, "field 'unifyVideoPlayer'", StandardGSYVideoPlayer.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.abl_all, "field 'appBarLayout'", AppBarLayout.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.ctl_toolbar, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tabCategory = Utils.findRequiredViewAsType(source, R.id.tab_category, "field 'tabCategory'", TabLayout.class);
    target.vpMaterial = Utils.findRequiredViewAsType(source, R.id.vp_material, "field 'vpMaterial'", ViewPager.class);
    // The debouncing listener drops further clicks until the main thread has moved past the
    // current one, so a quick double tap reaches onUserAction once. p0 is the clicked view, which
    // the handler uses to tell the seven sources apart.
    view = Utils.findRequiredView(source, R.id.tv_material_video, "method 'onUserAction'");
    materialVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_banner, "method 'onUserAction'");
    bannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "method 'onUserAction'");
    avatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_joi_vip, "method 'onUserAction'");
    joinVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "method 'onUserAction'");
    userNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_dr, "method 'onUserAction'");
    userDrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_profile, "method 'onUserAction'");
    profileView = view;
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
    MaterialFragment target = this.target;
    // Reading target into a local before nulling the field lets the method clear the fragment's
    // references and still refuse a second call, which throws instead of touching views already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.unifyVideoPlayer = null;
    target.appBarLayout = null;
    target.toolbarLayout = null;
    target.tabCategory = null;
    target.vpMaterial = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so a view that
    // outlives it does not keep the fragment reachable.
    materialVideoView.setOnClickListener(null);
    materialVideoView = null;
    bannerView.setOnClickListener(null);
    bannerView = null;
    avatarView.setOnClickListener(null);
    avatarView = null;
    joinVipView.setOnClickListener(null);
    joinVipView = null;
    userNameView.setOnClickListener(null);
    userNameView = null;
    userDrView.setOnClickListener(null);
    userDrView = null;
    profileView.setOnClickListener(null);
    profileView = null;
  }
}
