/*
 * Exposes four views of activity_my_client as final fields: a button, a back image, a list and an
 * empty-state label. Every inflate and bind overload passes R.layout.activity_my_client to a
 * ViewDataBinding helper, which creates the concrete subclass. That subclass passes the mapped
 * views to the protected constructor in field-name order. The overloads without a component
 * argument use DataBindingUtil's default component.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_my_client that MyClientActivity reads.
 */
public abstract class ActivityMyClientBinding extends ViewDataBinding {
  /**
   * Keyed by R.id.btn_createclient at slot 2 of the subclass's array; the field keeps the id's
   * lowercase "client" instead of splitting it into two words.
   */
  @NonNull
  public final Button btnCreateclient;

  @NonNull
  public final ImageView imgBack;

  /**
   * Filled from slot 3; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtNoData;

  /**
   * Arguments are matched by position, not by type. Swapping two arguments of the same type would
   * compile but point the fields at the wrong views.
   */
  protected ActivityMyClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateclient, ImageView imgBack, RecyclerView recyclerView, TextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateclient = btnCreateclient;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete binding the helper instantiates.
    return ViewDataBinding.<ActivityMyClientBinding>inflateInternal(inflater, R.layout.activity_my_client, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ActivityMyClientBinding>inflateInternal(inflater, R.layout.activity_my_client, null, false, component);
  }

  public static ActivityMyClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyClientBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view whose layout is activity_my_client, because the binding is matched to
    // this layout id.
    return (ActivityMyClientBinding)bind(component, view, R.layout.activity_my_client);
  }
}
