/*
 * Declares a ViewBinding implementation that keeps no view references and overrides only getRoot.
 */
package com.melrodor.qsy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LinkDiscoveryDlgBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
