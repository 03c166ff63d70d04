/*
 * Binds an already inflated title bar. bind finds a back icon and a title text under the given
 * root and stores them, with the root as a RelativeLayout, in final fields. If either child is
 * missing, bind throws an exception that names the absent ID.
 */
package com.melrodor.qsy.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.melrodor.qsy.R;

public final class PageTitleBarBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatTextView pageTitle;

  public PageTitleBarBinding(
      @NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView backIcon,
      @NonNull AppCompatTextView pageTitle) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.pageTitle = pageTitle;
  }

  @NonNull
  public static PageTitleBarBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the first view not found.
    // For example, with page_back present and page_title absent, id ends as R.id.page_title and
    // the message names that resource.
    int id;
    missingId: {
      id = R.id.page_back;
      AppCompatImageView backIcon = rootView.findViewById(id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.page_title;
      AppCompatTextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      // The passed view must be a RelativeLayout, or this cast throws ClassCastException.
      return new PageTitleBarBinding((RelativeLayout) rootView, backIcon, pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

}
