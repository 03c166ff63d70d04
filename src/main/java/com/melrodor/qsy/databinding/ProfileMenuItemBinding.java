/*
 * Inflates the profile_menu_item layout and binds its LinearLayoutCompat root plus a description
 * text, an icon and a title text. inflate checks each child in turn and builds the binding only
 * when all three are found. Otherwise it throws with the missing view's resource name. getRoot
 * returns the stored root.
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
import androidx.viewbinding.ViewBinding;

import com.melrodor.qsy.R;

public final class ProfileMenuItemBinding implements ViewBinding {

  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView profileMenuDesc;

  @NonNull
  public final AppCompatImageView profileMenuIcon;

  @NonNull
  public final AppCompatTextView profileMenuTitle;

  public ProfileMenuItemBinding(
      @NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView profileMenuDesc,
      @NonNull AppCompatImageView profileMenuIcon,
      @NonNull AppCompatTextView profileMenuTitle) {
    this.rootView = rootView;
    this.profileMenuDesc = profileMenuDesc;
    this.profileMenuIcon = profileMenuIcon;
    this.profileMenuTitle = profileMenuTitle;
  }

  @NonNull
  public static ProfileMenuItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while attaching is handled separately below.
    View rootView = inflater.inflate(R.layout.profile_menu_item, parent, false);
    if (attachToParent) {
      // Attaching happens before the child checks, so if a child is missing, the root stays added
      // to parent when the exception is thrown. A null parent with attachToParent set to true
      // throws NullPointerException.
      parent.addView(rootView);
    }
    // id tracks the lookup in progress, so after a break it holds the first missing ID in the
    // order desc, icon, title.
    int id;
    missingId: {
      id = R.id.profile_menu_desc;
      AppCompatTextView profileMenuDesc = rootView.findViewById(id);
      if (profileMenuDesc == null) {
        break missingId;
      }

      id = R.id.profile_menu_icon;
      AppCompatImageView profileMenuIcon = rootView.findViewById(id);
      if (profileMenuIcon == null) {
        break missingId;
      }

      id = R.id.profile_menu_title;
      AppCompatTextView profileMenuTitle = rootView.findViewById(id);
      if (profileMenuTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ProfileMenuItemBinding((LinearLayoutCompat) rootView, profileMenuDesc, profileMenuIcon, profileMenuTitle
          );
    }
    // getResourceName turns the int ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
