/*
 * Gives typed access to the three id-bearing views of the activity_top_client_purchase layout,
 * with static factories that inflate that layout or bind a view already inflated from it. The
 * three-argument and one-argument inflate overloads and bind(View) pass DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts hand the layout id to
 * ViewDataBinding's inflateInternal or bind and return the binding it builds.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_top_client_purchase. Each public field is set
 * once in the constructor.
 */
public abstract class ActivityTopClientPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rvTopClientPurchase;

  @NonNull
  public final TextView txtNoData;

  /**
   * Arguments arrive in alphabetical field order, not layout order; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected ActivityTopClientPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      ImageView imgBack, RecyclerView rvTopClientPurchase, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.rvTopClientPurchase = rvTopClientPurchase;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityTopClientPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of one passed by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopClientPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityTopClientPurchaseBinding>inflateInternal(inflater, R.layout.activity_top_client_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopClientPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopClientPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the tree is inflated detached, without parent layout params.
    return ViewDataBinding.<ActivityTopClientPurchaseBinding>inflateInternal(inflater, R.layout.activity_top_client_purchase, null, false, component);
  }

  public static ActivityTopClientPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopClientPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_top_client_purchase layout.
    return (ActivityTopClientPurchaseBinding)bind(component, view, R.layout.activity_top_client_purchase);
  }
}
