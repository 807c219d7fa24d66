/*
 * An abstract binding for activity_add_to_cart that exposes four views as public final fields, set
 * once by a subclass through the constructor. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads return the binding for a view that was
 * already inflated from that layout.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_add_to_cart that AddToCartActivity reads.
 */
public abstract class ActivityAddToCartBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rcvAddtocart;

  @NonNull
  public final TextView txtTotal;

  /**
   * Stores each view as passed. Callers must pass the views in this parameter order, which is the
   * field order and not the order of the views in the layout.
   */
  protected ActivityAddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llEmpty, LinearLayout llMain, RecyclerView rcvAddtocart, TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmpty = llEmpty;
    this.llMain = llMain;
    this.rcvAddtocart = rcvAddtocart;
    this.txtTotal = txtTotal;
  }

  @NonNull
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityAddToCartBinding>inflateInternal(inflater, R.layout.activity_add_to_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ params are not applied until the view is added to
    // a parent.
    return ViewDataBinding.<ActivityAddToCartBinding>inflateInternal(inflater, R.layout.activity_add_to_cart, null, false, component);
  }

  public static ActivityAddToCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddToCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_add_to_cart.
    return (ActivityAddToCartBinding)bind(component, view, R.layout.activity_add_to_cart);
  }
}
