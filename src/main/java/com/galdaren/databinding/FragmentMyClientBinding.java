/*
 * Holds typed references to six views of the fragment_my_client layout, set once through the
 * protected constructor, plus static factories that inflate the layout or attach to a view already
 * inflated from it. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, which call into ViewDataBinding
 * with the layout id.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

public abstract class FragmentMyClientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateclient;

  @NonNull
  public final LinearLayout llUserSwitch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * Parameters come in alphabetical field order. titleTextView and txtNoData are both
   * AppCompatTextView, so swapping them would compile but exchange the fields; callers must match
   * the order exactly.
   */
  protected FragmentMyClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateclient, LinearLayout llUserSwitch, RecyclerView recyclerView,
      RelativeLayout rlTitle, AppCompatTextView titleTextView, AppCompatTextView txtNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateclient = btnCreateclient;
    this.llUserSwitch = llUserSwitch;
    this.recyclerView = recyclerView;
    this.rlTitle = rlTitle;
    this.titleTextView = titleTextView;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding ViewDataBinding creates for fragment_my_client after inflating it for
    // root.
    return ViewDataBinding.<FragmentMyClientBinding>inflateInternal(inflater, R.layout.fragment_my_client, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentMyClientBinding>inflateInternal(inflater, R.layout.fragment_my_client, null, false, component);
  }

  public static FragmentMyClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyClientBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the cast assumes the view came
    // from fragment_my_client.
    return (FragmentMyClientBinding)bind(component, view, R.layout.fragment_my_client);
  }
}
