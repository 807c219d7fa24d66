/*
 * Holds typed references to the product display screen's views, plus the static entry points that
 * produce this binding from activity_display_product. The protected constructor takes the ten
 * views in field-name order and stores each one once in a final field. Each inflate or bind call
 * without a component forwards DataBindingUtil's default component to its deprecated twin, which
 * calls into ViewDataBinding with this layout's resource id.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDisplayProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnInstagram;

  @NonNull
  public final AppCompatTextView btnTxt;

  @NonNull
  public final NestedScrollView editProductParentScrollView;

  /**
   * Typed as plain View, so callers must cast it to use anything beyond View's own methods.
   */
  @NonNull
  public final View editStoreToolbarLayout;

  @NonNull
  public final LinearLayout llAddProductService;

  @NonNull
  public final LinearLayout llShareCard;

  /**
   * Both lists share the RecyclerView type, so only the constructor argument order decides which
   * becomes recyclerView and which becomes recyclerViewInstagram.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewInstagram;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtProductCount;

  /**
   * Views arrive in alphabetical field order. A subclass that swaps btnInstagram and btnTxt, or
   * txtNoData and txtProductCount, still compiles because the types match.
   */
  protected ActivityDisplayProductBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnInstagram, AppCompatTextView btnTxt,
      NestedScrollView editProductParentScrollView, View editStoreToolbarLayout,
      LinearLayout llAddProductService, LinearLayout llShareCard, RecyclerView recyclerView,
      RecyclerView recyclerViewInstagram, AppCompatTextView txtNoData,
      AppCompatTextView txtProductCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInstagram = btnInstagram;
    this.btnTxt = btnTxt;
    this.editProductParentScrollView = editProductParentScrollView;
    this.editStoreToolbarLayout = editStoreToolbarLayout;
    this.llAddProductService = llAddProductService;
    this.llShareCard = llShareCard;
    this.recyclerView = recyclerView;
    this.recyclerViewInstagram = recyclerViewInstagram;
    this.txtNoData = txtNoData;
    this.txtProductCount = txtProductCount;
  }

  @NonNull
  public static ActivityDisplayProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDisplayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is not attached, so the caller adds it, for example through
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityDisplayProductBinding>inflateInternal(inflater, com.galdaren.R.layout.activity_display_product, null, false, component);
  }

  @NonNull
  public static ActivityDisplayProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the inflater add the new root to root as a child; false only uses
    // root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDisplayProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDisplayProductBinding>inflateInternal(inflater, com.galdaren.R.layout.activity_display_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDisplayProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if not using custom DataBindingComponent.
   */
  @Deprecated
  public static ActivityDisplayProductBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_display_product.
    return (ActivityDisplayProductBinding)bind(component, view, com.galdaren.R.layout.activity_display_product);
  }
}
