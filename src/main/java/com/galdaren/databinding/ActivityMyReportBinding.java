/*
 * Exposes the back image and two buttons of activity_my_report as final typed fields, which
 * MyReportActivity reads. The static inflate and bind overloads pass R.layout.activity_my_report
 * to ViewDataBinding helpers. Those helpers create the binding that matches the layout and fill
 * the fields through the protected constructor. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_my_report that MyReportActivity reads.
 */
public abstract class ActivityMyReportBinding extends ViewDataBinding {
  /**
   * The first of the two Buttons; in the constructor it sits before btnReferralReport by name
   * order.
   */
  @NonNull
  public final Button btnClickReport;

  @NonNull
  public final Button btnReferralReport;

  @NonNull
  public final ImageView imgBack;

  /**
   * Arguments are positional, and both Buttons share a type, so swapping them compiles but binds
   * each field to the other view. None of the arguments is null-checked.
   */
  protected ActivityMyReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClickReport, Button btnReferralReport, ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClickReport = btnClickReport;
    this.btnReferralReport = btnReferralReport;
    this.imgBack = imgBack;
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class the helper builds, which is what lets its result
    // be returned as this type.
    return ViewDataBinding.<ActivityMyReportBinding>inflateInternal(inflater, R.layout.activity_my_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the returned root must be added to a container by the
    // caller.
    return ViewDataBinding.<ActivityMyReportBinding>inflateInternal(inflater, R.layout.activity_my_report, null, false, component);
  }

  public static ActivityMyReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when view was inflated from activity_my_report, because the binding
    // is looked up by this layout id.
    return (ActivityMyReportBinding)bind(component, view, R.layout.activity_my_report);
  }
}
