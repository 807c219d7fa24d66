/*
 * Gives typed access to two views of activity_my_order, a list and an empty-state label, fields
 * that MyOrderActivity reads. All inflate and bind overloads resolve through ViewDataBinding with
 * R.layout.activity_my_order to the concrete subclass. That subclass passes the two mapped views
 * to the protected constructor. The overloads without a component argument forward with
 * DataBindingUtil's default component.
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
 * Holds the views with ids in R.layout.activity_my_order that MyOrderActivity reads; its toolbar
 * title and back arrow are bound by ButterKnife.
 */
public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, keyed by R.id.recycleview; the field and id share that spelling.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final TextView txtNoData;

  /**
   * Stores both views as passed, with no null checks; recycleview comes first, ahead of txtNoData,
   * by field-name order.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleview, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleview = recycleview;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and when attachToRoot is true it also receives the inflated
    // tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id is how the helper knows to build the activity_my_order binding.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and false; the caller adds the root view itself.
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  public static ActivityMyOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for the root view of activity_my_order, because the binding is matched by layout
    // id.
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
