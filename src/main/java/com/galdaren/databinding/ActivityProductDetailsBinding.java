/*
 * Holds typed references to the views of the activity_product_details layout and offers the static
 * entry points that create or find such a holder. Callers either inflate the layout through an
 * inflate overload, which hands the layout id to the binding library, or wrap an already inflated
 * view through bind. In both paths the library builds the concrete subclass, and that subclass
 * passes each view to the protected constructor. The constructor stores every view in a final
 * field, so callers use these fixed references instead of looking views up by id.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.synnapps.carouselview.CarouselView;
import com.taufiqrahman.reviewratings.RatingReviews;

/**
 * Abstract, so instances come only from the concrete subclass the binding library creates for this
 * layout; callers can hold this type and use its fields and static methods.
 */
public abstract class ActivityProductDetailsBinding extends ViewDataBinding {
  /**
   * Every view field below is final and marked non-null; each is assigned exactly once, in the
   * constructor, and a caller reads it directly without a lookup.
   */
  @NonNull
  public final AppCompatTextView activityEditStoreDescriptionTextView;

  @NonNull
  public final AppCompatTextView activityStoreDetailsEmptyReviews;

  @NonNull
  public final FloatingActionButton activityStoreDetailsFloatingActionButton;

  @NonNull
  public final RatingBar activityStoreDetailsGiveRatingRatingBar;

  @NonNull
  public final AppCompatTextView activityStoreDetailsGiveRatingText;

  @NonNull
  public final TextView activityStoreDetailsGiveRatingTitle;

  @NonNull
  public final AppCompatTextView activityStoreDetailsLastReviews;

  @NonNull
  public final ConstraintLayout activityStoreDetailsRankingConstraintLayout;

  @NonNull
  public final AppCompatTextView activityStoreDetailsRatingAverage;

  @NonNull
  public final RatingBar activityStoreDetailsRatingBar;

  @NonNull
  public final RecyclerView activityStoreDetailsRatingRecyclerView;

  @NonNull
  public final RatingReviews activityStoreDetailsRatingReviews;

  @NonNull
  public final AppCompatTextView activityStoreDetailsRatingTotal;

  @NonNull
  public final TextView activityStoreDetailsRatingsAndReviewsTitle;

  @NonNull
  public final LinearLayout activityStoreDetailsReviewStatisticsLayout;

  @NonNull
  public final AppCompatTextView activityStoreDetailsSeeMoreReviews;

  @NonNull
  public final LinearLayout btnBuyWithPoints;

  @NonNull
  public final AppCompatTextView btnaddtocart;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final ScrollView editStoreParentScrollView;

  @NonNull
  public final FrameLayout flProductImages;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgProductNone;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final AppCompatTextView productTitleName;

  @NonNull
  public final AppCompatTextView txt;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtFreeDelivery;

  @NonNull
  public final AppCompatTextView txtGift;

  @NonNull
  public final AppCompatTextView txtLearnHowToEarn;

  @NonNull
  public final AppCompatTextView txtMoney;

  @NonNull
  public final AppCompatTextView txtOrderwhatsapp;

  @NonNull
  public final AppCompatTextView txtPoints;

  @NonNull
  public final AppCompatTextView txtProductdetail;

  /**
   * Receives the views in a fixed parameter order that the subclass must follow when it passes its
   * cast array entries; many parameters share the type AppCompatTextView, so swapping two of them
   * would still compile but put the wrong view in a field. _localFieldCount goes to the base
   * class, which sizes its tracking of observed fields with it.
   */
  protected ActivityProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityEditStoreDescriptionTextView,
      AppCompatTextView activityStoreDetailsEmptyReviews,
      FloatingActionButton activityStoreDetailsFloatingActionButton,
      RatingBar activityStoreDetailsGiveRatingRatingBar,
      AppCompatTextView activityStoreDetailsGiveRatingText,
      TextView activityStoreDetailsGiveRatingTitle,
      AppCompatTextView activityStoreDetailsLastReviews,
      ConstraintLayout activityStoreDetailsRankingConstraintLayout,
      AppCompatTextView activityStoreDetailsRatingAverage,
      RatingBar activityStoreDetailsRatingBar, RecyclerView activityStoreDetailsRatingRecyclerView,
      RatingReviews activityStoreDetailsRatingReviews,
      AppCompatTextView activityStoreDetailsRatingTotal,
      TextView activityStoreDetailsRatingsAndReviewsTitle,
      LinearLayout activityStoreDetailsReviewStatisticsLayout,
      AppCompatTextView activityStoreDetailsSeeMoreReviews, LinearLayout btnBuyWithPoints,
      AppCompatTextView btnaddtocart, CarouselView carouselView,
      ScrollView editStoreParentScrollView, FrameLayout flProductImages, ImageView imgBack,
      ImageView imgProductNone, ImageView imgShare, LinearLayout llShare,
      AppCompatTextView productTitleName, AppCompatTextView txt, AppCompatTextView txtDescription,
      AppCompatTextView txtFreeDelivery, AppCompatTextView txtGift,
      AppCompatTextView txtLearnHowToEarn, AppCompatTextView txtMoney,
      AppCompatTextView txtOrderwhatsapp, AppCompatTextView txtPoints,
      AppCompatTextView txtProductdetail) {
    // Java requires the base constructor to run first; it stores the root and binding component
    // before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityEditStoreDescriptionTextView = activityEditStoreDescriptionTextView;
    this.activityStoreDetailsEmptyReviews = activityStoreDetailsEmptyReviews;
    this.activityStoreDetailsFloatingActionButton = activityStoreDetailsFloatingActionButton;
    this.activityStoreDetailsGiveRatingRatingBar = activityStoreDetailsGiveRatingRatingBar;
    this.activityStoreDetailsGiveRatingText = activityStoreDetailsGiveRatingText;
    this.activityStoreDetailsGiveRatingTitle = activityStoreDetailsGiveRatingTitle;
    this.activityStoreDetailsLastReviews = activityStoreDetailsLastReviews;
    this.activityStoreDetailsRankingConstraintLayout = activityStoreDetailsRankingConstraintLayout;
    this.activityStoreDetailsRatingAverage = activityStoreDetailsRatingAverage;
    this.activityStoreDetailsRatingBar = activityStoreDetailsRatingBar;
    this.activityStoreDetailsRatingRecyclerView = activityStoreDetailsRatingRecyclerView;
    this.activityStoreDetailsRatingReviews = activityStoreDetailsRatingReviews;
    this.activityStoreDetailsRatingTotal = activityStoreDetailsRatingTotal;
    this.activityStoreDetailsRatingsAndReviewsTitle = activityStoreDetailsRatingsAndReviewsTitle;
    this.activityStoreDetailsReviewStatisticsLayout = activityStoreDetailsReviewStatisticsLayout;
    this.activityStoreDetailsSeeMoreReviews = activityStoreDetailsSeeMoreReviews;
    this.btnBuyWithPoints = btnBuyWithPoints;
    this.btnaddtocart = btnaddtocart;
    this.carouselView = carouselView;
    this.editStoreParentScrollView = editStoreParentScrollView;
    this.flProductImages = flProductImages;
    this.imgBack = imgBack;
    this.imgProductNone = imgProductNone;
    this.imgShare = imgShare;
    this.llShare = llShare;
    this.productTitleName = productTitleName;
    this.txt = txt;
    this.txtDescription = txtDescription;
    this.txtFreeDelivery = txtFreeDelivery;
    this.txtGift = txtGift;
    this.txtLearnHowToEarn = txtLearnHowToEarn;
    this.txtMoney = txtMoney;
    this.txtOrderwhatsapp = txtOrderwhatsapp;
    this.txtPoints = txtPoints;
    this.txtProductdetail = txtProductdetail;
  }

  /**
   * Inflates the layout into the given parent using the default binding component; attachToRoot
   * decides, as with LayoutInflater, whether the new tree is added to root or root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent, attach flag and component to the library, which inflates
   * activity_product_details and returns the binding it creates for it; the generic type argument
   * fixes the return type, so no cast is needed. root may be null here, unlike in the
   * three-argument overload.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, for cases where the caller adds the view
   * itself; it goes through the default component.
   */
  @NonNull
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root view gets no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<ActivityProductDetailsBinding>inflateInternal(inflater, R.layout.activity_product_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_product_details, using the default component.
   */
  public static ActivityProductDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up a binding for the view against this layout id and returns it as the
    // base type, so the cast narrows it back to this class.
    return (ActivityProductDetailsBinding)bind(component, view, R.layout.activity_product_details);
  }
}
