/*
 * Gives typed access to the five views of the item_rewards_brand_row layout: a LinearLayout, a
 * SimpleDraweeView image view and three text views. Each inflate overload ends in
 * ViewDataBinding.inflateInternal for that layout, and each bind overload ends in the
 * ViewDataBinding bind lookup. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass, chosen by layout id, finds the views
 * and fills the final fields through the protected constructor.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemRewardsBrandRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMainSubCategory;

  /**
   * SimpleDraweeView is an image view from the Fresco image library and shows an image loaded from
   * a URI set on it.
   */
  @NonNull
  public final SimpleDraweeView subImg;

  @NonNull
  public final AppCompatTextView txtPoints;

  @NonNull
  public final AppCompatTextView txtRedeem;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass the LinearLayout, then the
   * image view, then the points, redeem and title text views, in that sequence.
   */
  protected ItemRewardsBrandRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMainSubCategory, SimpleDraweeView subImg, AppCompatTextView txtPoints,
      AppCompatTextView txtRedeem, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMainSubCategory = llMainSubCategory;
    this.subImg = subImg;
    this.txtPoints = txtPoints;
    this.txtRedeem = txtRedeem;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ItemRewardsBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_rewards_brand_row and binds the result in one step.
    return ViewDataBinding.<ItemRewardsBrandRowBinding>inflateInternal(inflater, R.layout.item_rewards_brand_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRewardsBrandRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRewardsBrandRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRewardsBrandRowBinding>inflateInternal(inflater, R.layout.item_rewards_brand_row, null, false, component);
  }

  /**
   * Wraps a row view that is already inflated; the view must be the root of an
   * item_rewards_brand_row layout.
   */
  public static ItemRewardsBrandRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRewardsBrandRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the ViewDataBinding bind lookup returns the general binding type.
    return (ItemRewardsBrandRowBinding)bind(component, view, R.layout.item_rewards_brand_row);
  }
}
