/*
 * Binds only MainActivity's tab layout. The constructor throws if the layout has no TabLayout with
 * that id, and unbind clears the field once, throwing on a second call.
 */
package com.melrodor.qsy.ui.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.melrodor.qsy.R;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.homeTab = Utils.findRequiredViewAsType(source, R.id.home_tab, "field 'homeTab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the field means a repeated unbind is caught by the check above.
    this.target = null;

    target.homeTab = null;
  }
}
