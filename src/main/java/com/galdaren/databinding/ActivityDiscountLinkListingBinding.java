/*
 * Exposes the views of the discount-link list screen as final typed fields. It also offers static
 * ways to obtain that binding: inflating activity_discount_link_listing with or without a parent,
 * or binding to a tree that already exists. A concrete subclass supplies the views through the
 * protected constructor in field-name order. The overloads that accept a component are deprecated,
 * and the others forward DataBindingUtil's default component to them.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDiscountLinkListingBinding extends ViewDataBinding {
  /**
   * NonNull on each field means the layout must hold all eight of these views with matching types.
   */
  @NonNull
  public final RelativeLayout activityManageStoresDiscountLink;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDiscountLinkList;

  @NonNull
  public final AppCompatTextView toolBarTitleTextView;

  @NonNull
  public final AppCompatTextView txtManageStoresDiscountLink;

  @NonNull
  public final AppCompatTextView txtNoData;

  /**
   * activityManageStoresDiscountLink, rlMain and rlTitle are all RelativeLayout, so passing them
   * out of order still compiles but binds the wrong views.
   */
  protected ActivityDiscountLinkListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout activityManageStoresDiscountLink,
      AppCompatImageView imgBack, RelativeLayout rlMain, RelativeLayout rlTitle,
      RecyclerView rvDiscountLinkList, AppCompatTextView toolBarTitleTextView,
      AppCompatTextView txtManageStoresDiscountLink, AppCompatTextView txtNoData) {
    // The listing subclass passes 0 because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityManageStoresDiscountLink = activityManageStoresDiscountLink;
    this.imgBack = imgBack;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.rvDiscountLinkList = rvDiscountLinkList;
    this.toolBarTitleTextView = toolBarTitleTextView;
    this.txtManageStoresDiscountLink = txtManageStoresDiscountLink;
    this.txtNoData = txtNoData;
  }

  @NonNull
  public static ActivityDiscountLinkListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDiscountLinkListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is created unattached and its layout_ attributes are not
    // applied from a container.
    return ViewDataBinding.<ActivityDiscountLinkListingBinding>inflateInternal(inflater, com.galdaren.R.layout.activity_discount_link_listing, null, false, component);
  }

  @NonNull
  public static ActivityDiscountLinkListingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is NonNull here, although the method it forwards to also accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} if not using custom DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDiscountLinkListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDiscountLinkListingBinding>inflateInternal(inflater, com.galdaren.R.layout.activity_discount_link_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDiscountLinkListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} if not using custom DataBindingComponent.
   */
  @Deprecated
  public static ActivityDiscountLinkListingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_discount_link_listing; the cast
    // relies on the library returning a binding for that layout id.
    return (ActivityDiscountLinkListingBinding)bind(component, view, com.galdaren.R.layout.activity_discount_link_listing);
  }
}
