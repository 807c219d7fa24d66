/*
 * Gives typed access to the thirteen views with ids in R.layout.item_store_list_new, a single
 * store row. inflate builds a new row, usually with the list's parent passed as root and
 * attachToRoot false, and bind wraps a row view inflated elsewhere. Either way the concrete
 * subclass sets every final field once through the protected constructor. The inflate overloads
 * without a component forward to deprecated ones with DataBindingUtil's default component.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.item_store_list_new. FreeDeliveryStoreAdapter reads them
 * through this binding; ListOfSearchResultNewAdapter inflates the same layout and finds them by id.
 */
public abstract class ItemStoreListNewBinding extends ViewDataBinding {
  /**
   * Six of the row's fields are AppCompatTextViews. Because they share a type, the layout ids
   * alone decide which text lands where.
   */
  @NonNull
  public final AppCompatTextView activityStoreDetailsRatingAverageNew;

  /**
   * This RatingBar sits beside the average text in the field list. Setting one does not update the
   * other.
   */
  @NonNull
  public final RatingBar activityStoreDetailsRatingBarNew;

  @NonNull
  public final ImageView btnPremiumPlan;

  @NonNull
  public final AppCompatTextView distanceTv;

  @NonNull
  public final ImageView fabMsgOnWhatsapp;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgStoreProfile;

  @NonNull
  public final LinearLayout llReview;

  /**
   * mainLayout and llReview are both LinearLayouts, and neither is stated to be the row's root.
   * Use getRoot() for the root view.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtStoreTags;

  @NonNull
  public final AppCompatTextView viewDetail;

  @NonNull
  public final AppCompatTextView viewFreedelivery;

  /**
   * Arguments arrive in alphabetical field order and are stored as given.
   */
  protected ItemStoreListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityStoreDetailsRatingAverageNew,
      RatingBar activityStoreDetailsRatingBarNew, ImageView btnPremiumPlan,
      AppCompatTextView distanceTv, ImageView fabMsgOnWhatsapp, ImageView imgCheck,
      ImageView imgStoreProfile, LinearLayout llReview, LinearLayout mainLayout,
      AppCompatTextView txtStoreName, AppCompatTextView txtStoreTags, AppCompatTextView viewDetail,
      AppCompatTextView viewFreedelivery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityStoreDetailsRatingAverageNew = activityStoreDetailsRatingAverageNew;
    this.activityStoreDetailsRatingBarNew = activityStoreDetailsRatingBarNew;
    this.btnPremiumPlan = btnPremiumPlan;
    this.distanceTv = distanceTv;
    this.fabMsgOnWhatsapp = fabMsgOnWhatsapp;
    this.imgCheck = imgCheck;
    this.imgStoreProfile = imgStoreProfile;
    this.llReview = llReview;
    this.mainLayout = mainLayout;
    this.txtStoreName = txtStoreName;
    this.txtStoreTags = txtStoreTags;
    this.viewDetail = viewDetail;
    this.viewFreedelivery = viewFreedelivery;
  }

  @NonNull
  public static ItemStoreListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For list rows, pass the parent with attachToRoot false so the row gets the parent's layout
    // parameters without being added. A list's adapter then attaches it.
    return ViewDataBinding.<ItemStoreListNewBinding>inflateInternal(inflater, R.layout.item_store_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoreListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent means the row gets no parent layout parameters, so width and height from the
    // layout's root attributes may not apply as expected.
    return ViewDataBinding.<ItemStoreListNewBinding>inflateInternal(inflater, R.layout.item_store_list_new, null, false, component);
  }

  public static ItemStoreListNewBinding bind(@NonNull View view) {
    // Wraps an existing row view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_store_list_new, because the static bind
    // looks up the binding class by that layout id.
    return (ItemStoreListNewBinding)bind(component, view, R.layout.item_store_list_new);
  }
}
