/*
 * Gives typed access to the views of the frag_profile layout. inflate builds the view tree, looks
 * up nine children by ID and passes them with the root to the constructor, which stores each one
 * in a final field. The root is a NestedScrollView, and getRoot returns it.
 */
package com.melrodor.qsy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melrodor.qsy.R;

public final class FragProfileBinding implements ViewBinding {

  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayoutCompat infoLayout;

  @NonNull
  public final LinearLayoutCompat headerLayout;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final ConstraintLayout menuLayout;

  @NonNull
  public final AppCompatTextView profileUserNick;

  @NonNull
  public final AppCompatTextView profileVipExpire;

  @NonNull
  public final AppCompatTextView profileVipJoin;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RecyclerView rvProfileMenu;

  /**
   * Keep call sites in this exact order: the three AppCompatTextView, two LinearLayoutCompat and
   * two ConstraintLayout arguments share types, so a reordering compiles but wires views to the
   * wrong fields.
   */
  public FragProfileBinding(
      @NonNull NestedScrollView rootView,
      @NonNull LinearLayoutCompat infoLayout,
      @NonNull LinearLayoutCompat headerLayout,
      @NonNull AppCompatImageView avatarImage,
      @NonNull ConstraintLayout menuLayout,
      @NonNull AppCompatTextView profileUserNick,
      @NonNull AppCompatTextView profileVipExpire,
      @NonNull AppCompatTextView profileVipJoin,
      @NonNull ConstraintLayout cardLayout,
      @NonNull RecyclerView rvProfileMenu) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.headerLayout = headerLayout;
    this.avatarImage = avatarImage;
    this.menuLayout = menuLayout;
    this.profileUserNick = profileUserNick;
    this.profileVipExpire = profileVipExpire;
    this.profileVipJoin = profileVipJoin;
    this.cardLayout = cardLayout;
    this.rvProfileMenu = rvProfileMenu;
  }

  @NonNull
  public static FragProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params for the root from it;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.frag_profile, parent, false);
    if (attachToParent) {
      // A null parent throws NullPointerException here, so attachToParent set to true requires a
      // parent.
      parent.addView(root);
    }
    // The root is cast to NestedScrollView, so the layout's top element must be of that type. The
    // ID lookups must follow the constructor's parameter order, because the three text views and
    // the two layout pairs would accept each other's results.
    return new FragProfileBinding((NestedScrollView) root, root.findViewById(R.id.info_layout),
        root.findViewById(R.id.header_layout), root.findViewById(R.id.avatar_image),
        root.findViewById(R.id.menu_layout), root.findViewById(R.id.profile_user_nick),
        root.findViewById(R.id.profile_vip_expire), root.findViewById(R.id.profile_vip_join),
        root.findViewById(R.id.card_layout), root.findViewById(R.id.rv_profile_menu));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
