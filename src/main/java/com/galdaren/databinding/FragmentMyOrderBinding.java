/*
 * Gives typed access to the twelve id-bearing views of the fragment_my_order layout, among them
 * two RecyclerViews and a txtNoData TextView, plus static factories that inflate that layout or
 * bind a view already inflated from it. Fields are final and set once by the protected
 * constructor, which a subclass calls after locating the views. Overloads without a component pass
 * DataBindingUtil's default component on, and the deprecated forms hand the layout id to
 * ViewDataBinding's inflateInternal or bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.fragment_my_order. Each public field is set once in the
 * constructor.
 */
public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCreateStore;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llPedidos;

  @NonNull
  public final LinearLayout llSolicitaram;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout llUserSwitch;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RecyclerView rvReferralReport;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final TextView txtTab2;

  /**
   * Parameters follow alphabetical field order. Six are LinearLayouts and two are RecyclerViews,
   * so a misplaced argument of the same type still compiles and binds the wrong view.
   */
  protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCreateStore, LinearLayout llHeader, LinearLayout llPedidos,
      LinearLayout llSolicitaram, LinearLayout llTab1, LinearLayout llTab2,
      LinearLayout llUserSwitch, RecyclerView recycleview, RecyclerView rvReferralReport,
      TextView txtNoData, TextView txtTab1, TextView txtTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCreateStore = imgCreateStore;
    this.llHeader = llHeader;
    this.llPedidos = llPedidos;
    this.llSolicitaram = llSolicitaram;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.llUserSwitch = llUserSwitch;
    this.recycleview = recycleview;
    this.rvReferralReport = rvReferralReport;
    this.txtNoData = txtNoData;
    this.txtTab1 = txtTab1;
    this.txtTab2 = txtTab2;
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the tree is added to root; when false, root is used only for
    // layout params; a null root gives neither.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params apply.
    return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
  }

  public static FragmentMyOrderBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_my_order layout.
    return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
  }
}
