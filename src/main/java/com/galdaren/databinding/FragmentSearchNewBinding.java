/*
 * Gives typed access to the thirteen views with ids in R.layout.fragment_search_new. Callers use
 * inflate to build the view tree or bind to wrap one already inflated from that layout. In either
 * case the concrete subclass hands each view to the protected constructor, which stores it in a
 * final field. The field types come from several libraries, including material, shimmer, carousel
 * indicator and ViewPager views, plus the app's CustomEditText.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.galdaren.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.galdaren.CustomEditText;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synnapps.carouselview.CirclePageIndicator;

/**
 * Holds every view with an id in R.layout.fragment_search_new. Each public field is set once in
 * the constructor.
 */
public abstract class FragmentSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton btnDialer;

  /**
   * This is an AppCompatTextView, not a Button, so click handling comes from the view's own
   * listener rather than a button type.
   */
  @NonNull
  public final AppCompatTextView btnFreeDeliveryStores;

  @NonNull
  public final CustomEditText editSearch;

  @NonNull
  public final ImageView imgCreateStore;

  /**
   * Despite its name, this field is a RelativeLayout, not an ImageView. Code that needs an image
   * must look inside it.
   */
  @NonNull
  public final RelativeLayout imgHeaderLogo;

  /**
   * indicator and pager are separate fields, and any link between them must be made by the caller.
   */
  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final LinearLayout llUserSwitch;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout rlEdittextSearch;

  @NonNull
  public final RecyclerView rvBusinessCategory;

  /**
   * ShimmerFrameLayout comes from the Facebook shimmer library. Its animation does not depend on
   * this binding, because the binding evaluates no expressions.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * In this layout txtNoData is an AppCompatTextView, unlike the plain TextView of the same name
   * in other screens' bindings.
   */
  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final TextView txtStoreCount;

  /**
   * Parameters are in alphabetical field order, from btnDialer to txtStoreCount, and each is
   * stored once.
   */
  protected FragmentSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnDialer, AppCompatTextView btnFreeDeliveryStores,
      CustomEditText editSearch, ImageView imgCreateStore, RelativeLayout imgHeaderLogo,
      CirclePageIndicator indicator, LinearLayout llUserSwitch, ViewPager pager,
      RelativeLayout rlEdittextSearch, RecyclerView rvBusinessCategory,
      ShimmerFrameLayout shimmerLayout, AppCompatTextView txtNoData, TextView txtStoreCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialer = btnDialer;
    this.btnFreeDeliveryStores = btnFreeDeliveryStores;
    this.editSearch = editSearch;
    this.imgCreateStore = imgCreateStore;
    this.imgHeaderLogo = imgHeaderLogo;
    this.indicator = indicator;
    this.llUserSwitch = llUserSwitch;
    this.pager = pager;
    this.rlEdittextSearch = rlEdittextSearch;
    this.rvBusinessCategory = rvBusinessCategory;
    this.shimmerLayout = shimmerLayout;
    this.txtNoData = txtNoData;
    this.txtStoreCount = txtStoreCount;
  }

  @NonNull
  public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null until the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent lends only layout parameters, and the returned tree is
    // not its child yet.
    return ViewDataBinding.<FragmentSearchNewBinding>inflateInternal(inflater, R.layout.fragment_search_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a tree with no parent and no parent layout parameters. The caller attaches getRoot()
    // where it is needed.
    return ViewDataBinding.<FragmentSearchNewBinding>inflateInternal(inflater, R.layout.fragment_search_new, null, false, component);
  }

  public static FragmentSearchNewBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_search_new, because the static bind chooses the
    // binding class by that layout id.
    return (FragmentSearchNewBinding)bind(component, view, R.layout.fragment_search_new);
  }
}
