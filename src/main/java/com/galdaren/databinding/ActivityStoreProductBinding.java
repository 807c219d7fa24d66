/*
 * Exposes a RecyclerView and a TextView from activity_store_product as final fields. It also
 * offers static factories that either inflate that layout or bind to an inflated root. The
 * component-free overloads pass DataBindingUtil.getDefaultComponent() to the deprecated overloads,
 * which call ViewDataBinding with R.layout.activity_store_product.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_store_product. Each public field is set once in
 * the constructor.
 */
public abstract class ActivityStoreProductBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoData;

  /**
   * Keeps the two view references exactly as passed: recyclerView first, then txtNoData.
   */
  protected ActivityStoreProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only contributes layout parameters to the inflated view.
    return ViewDataBinding.<ActivityStoreProductBinding>inflateInternal(inflater, R.layout.activity_store_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStoreProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root, which the caller must add to a container.
    return ViewDataBinding.<ActivityStoreProductBinding>inflateInternal(inflater, R.layout.activity_store_product, null, false, component);
  }

  public static ActivityStoreProductBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated activity_store_product tree. ViewDataBinding's result is
    // cast to this type.
    return (ActivityStoreProductBinding)bind(component, view, R.layout.activity_store_product);
  }
}
