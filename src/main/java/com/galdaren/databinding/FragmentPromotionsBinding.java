/*
 * Gives typed access to the thirteen views with ids in R.layout.fragment_promotions. inflate
 * creates the view tree and bind wraps an existing one. Either way, the concrete subclass passes
 * each view to the protected constructor, which stores it in a final field. The inflate overloads
 * that take no component forward to the deprecated ones with DataBindingUtil's default component.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.fragment_promotions. Each public field is set once in
 * the constructor.
 */
public abstract class FragmentPromotionsBinding extends ViewDataBinding {
  /**
   * This is the first constructor argument, yet it comes from slot 13, the last entry in the
   * subclass's id map, because arguments follow field-name order.
   */
  @NonNull
  public final TextView addGroupTv;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCreateStore;

  @NonNull
  public final LinearLayout llSortData;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  /**
   * recyclerView comes from slot 10 and recyclerViewCategory from slot 11. Because both share a
   * type, swapping their ids in the layout would swap the fields without any cast failure.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  /**
   * spinnerSorting comes from slot 8 and spnProductCategory from slot 9, and both are plain
   * Spinner views.
   */
  @NonNull
  public final Spinner spinnerSorting;

  @NonNull
  public final Spinner spnProductCategory;

  @NonNull
  public final TextView txtNoData;

  @NonNull
  public final TextView txtTab1;

  @NonNull
  public final TextView txtTab2;

  /**
   * Each argument is stored as given, and the subclass always passes the thirteen views in
   * alphabetical field order.
   */
  protected FragmentPromotionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addGroupTv, ImageView imgBack, ImageView imgCreateStore, LinearLayout llSortData,
      LinearLayout llTab1, LinearLayout llTab2, RecyclerView recyclerView,
      RecyclerView recyclerViewCategory, Spinner spinnerSorting, Spinner spnProductCategory,
      TextView txtNoData, TextView txtTab1, TextView txtTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addGroupTv = addGroupTv;
    this.imgBack = imgBack;
    this.imgCreateStore = imgCreateStore;
    this.llSortData = llSortData;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.recyclerView = recyclerView;
    this.recyclerViewCategory = recyclerViewCategory;
    this.spinnerSorting = spinnerSorting;
    this.spnProductCategory = spnProductCategory;
    this.txtNoData = txtNoData;
    this.txtTab1 = txtTab1;
    this.txtTab2 = txtTab2;
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root serves only as the source of layout parameters.
    return ViewDataBinding.<FragmentPromotionsBinding>inflateInternal(inflater, R.layout.fragment_promotions, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached tree with no parent layout parameters, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<FragmentPromotionsBinding>inflateInternal(inflater, R.layout.fragment_promotions, null, false, component);
  }

  public static FragmentPromotionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPromotionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_promotions, because the static bind
    // chooses the binding class by that layout id.
    return (FragmentPromotionsBinding)bind(component, view, R.layout.fragment_promotions);
  }
}
