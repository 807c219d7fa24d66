/*
 * Binds and clears HostFragment's viewpager and tabs fields. The constructor looks both views up
 * by id in the given view and fails if either is missing or has the wrong type; unbind sets both
 * back to null.
 */
package com.galdaren.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;
import com.google.android.material.tabs.TabLayout;

public class HostFragment_ViewBinding implements Unbinder {
  private HostFragment target;

  @UiThread
  public HostFragment_ViewBinding(HostFragment target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HostFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.tabs = null;
  }
}
