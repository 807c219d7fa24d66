/*
 * Exposes the five views with ids in activity_rewards as final fields: a back ImageView, three
 * LinearLayouts named llType1 to llType3 and a TextView. It also offers static factories that
 * either inflate that layout or bind to an inflated root. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and reach ViewDataBinding with R.layout.activity_rewards
 * through the deprecated overloads.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_rewards. Each public field is set once in the
 * constructor.
 */
public abstract class ActivityRewardsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llType3;

  @NonNull
  public final TextView txtPoints;

  /**
   * Assigns each view as passed. The three LinearLayout parameters are easy to swap by mistake, so
   * their order must match the fields.
   */
  protected ActivityRewardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, LinearLayout llType1, LinearLayout llType2, LinearLayout llType3,
      TextView txtPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llType3 = llType3;
    this.txtPoints = txtPoints;
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root gives layout parameters but does not receive the view.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<ActivityRewardsBinding>inflateInternal(inflater, R.layout.activity_rewards, null, false, component);
  }

  public static ActivityRewardsBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRewardsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_rewards tree. The result is cast to this type.
    return (ActivityRewardsBinding)bind(component, view, R.layout.activity_rewards);
  }
}
