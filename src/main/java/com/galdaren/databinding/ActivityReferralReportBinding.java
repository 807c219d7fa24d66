/*
 * Holds typed references to the five views of the activity_referral_report layout and offers the
 * inflate and bind entry points that have the binding library create or locate the concrete
 * subclass. The protected constructor stores each view once in a final field.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

public abstract class ActivityReferralReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvReferralReport;

  @NonNull
  public final AppCompatTextView txttitleDescription;

  @NonNull
  public final AppCompatTextView txttitleName;

  /**
   * Parameters come in a fixed order that the subclass follows when passing its cast array
   * entries; the two AppCompatTextView parameters could be swapped without a compile error, so
   * their order matters.
   */
  protected ActivityReferralReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RelativeLayout rlTitle, RecyclerView rvReferralReport,
      AppCompatTextView txttitleDescription, AppCompatTextView txttitleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rlTitle = rlTitle;
    this.rvReferralReport = rvReferralReport;
    this.txttitleDescription = txttitleDescription;
    this.txttitleName = txttitleName;
  }

  /**
   * Inflates into root using the default component; attachToRoot works as with LayoutInflater.
   */
  @NonNull
  public static ActivityReferralReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates activity_referral_report and returns the binding created for it, typed
    // by the generic argument.
    return ViewDataBinding.<ActivityReferralReportBinding>inflateInternal(inflater, R.layout.activity_referral_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityReferralReportBinding>inflateInternal(inflater, R.layout.activity_referral_report, null, false, component);
  }

  public static ActivityReferralReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's lookup returns the base binding type, so the result is cast to this class.
    return (ActivityReferralReportBinding)bind(component, view, R.layout.activity_referral_report);
  }
}
