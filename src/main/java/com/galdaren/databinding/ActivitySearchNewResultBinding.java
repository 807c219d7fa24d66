/*
 * Declares typed handles for every view of the activity_search_new_result layout, plus the static
 * entry points that create or attach them. Each public final field holds one view from the
 * inflated tree and is set once by the protected constructor, which a subclass calls after it has
 * located the views. The inflate overloads build a new view tree from the layout resource, while
 * bind wraps a tree that already exists. Both paths go through ViewDataBinding helpers, using
 * either a caller-supplied component or the default one from DataBindingUtil.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.CustomEditText;
import com.galdaren.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.xw.repo.BubbleSeekBar;

/**
 * Abstract, so only a subclass that knows where each view sits in the tree can construct it;
 * callers obtain instances through inflate or bind.
 */
public abstract class ActivitySearchNewResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView activityStoreDetailsRatingAverageNew;

  @NonNull
  public final RatingBar activityStoreDetailsRatingBarNew;

  @NonNull
  public final ImageView btnPremiumPlan;

  @NonNull
  public final Button btnSearchByDistance;

  @NonNull
  public final LinearLayout detailsWrapper;

  @NonNull
  public final LinearLayout distanceLayout;

  @NonNull
  public final BubbleSeekBar distanceSeekbar;

  @NonNull
  public final CustomEditText editSearch;

  @NonNull
  public final AppCompatImageView filterSubCategory;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgStoreProfile;

  @NonNull
  public final LinearLayout llBulckmessage;

  @NonNull
  public final LinearLayout llMainTabLayout;

  @NonNull
  public final LinearLayout llReview;

  @NonNull
  public final LinearLayout llSearchBar;

  @NonNull
  public final LinearLayout llSortData;

  @NonNull
  public final LinearLayout llSorting;

  @NonNull
  public final LinearLayout llTab1;

  @NonNull
  public final LinearLayout llTab2;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewGroups;

  @NonNull
  public final RecyclerView recyclerViewPromotions;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Spinner spinnerSorting;

  @NonNull
  public final AppCompatTextView txtNoData;

  @NonNull
  public final AppCompatTextView txtStoreName;

  @NonNull
  public final AppCompatTextView txtTab1;

  @NonNull
  public final AppCompatTextView txtTab2;

  @NonNull
  public final AppCompatTextView txtTotalResult;

  @NonNull
  public final AppCompatTextView viewDetail;

  @NonNull
  public final AppCompatTextView viewFreedelivery;

  /**
   * Takes the component, root view and observable-field count for the base class, then one view
   * per field in declaration order. Neighbouring parameters share types, such as the runs of
   * LinearLayout and AppCompatTextView, so a subclass that passes two of them in swapped order
   * still compiles but stores the wrong view.
   */
  protected ActivitySearchNewResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView activityStoreDetailsRatingAverageNew,
      RatingBar activityStoreDetailsRatingBarNew, ImageView btnPremiumPlan, Button btnSearchByDistance,
      LinearLayout detailsWrapper, LinearLayout distanceLayout, BubbleSeekBar distanceSeekbar,
      CustomEditText editSearch, AppCompatImageView filterSubCategory, AppCompatImageView imgBack,
      ImageView imgCheck, ImageView imgStoreProfile, LinearLayout llBulckmessage,
      LinearLayout llMainTabLayout, LinearLayout llReview, LinearLayout llSearchBar,
      LinearLayout llSortData, LinearLayout llSorting, LinearLayout llTab1, LinearLayout llTab2,
      LinearLayout mainLayout, RecyclerView recyclerView, RecyclerView recyclerViewGroups,
      RecyclerView recyclerViewPromotions, ShimmerFrameLayout shimmerLayout, Spinner spinnerSorting,
      AppCompatTextView txtNoData, AppCompatTextView txtStoreName, AppCompatTextView txtTab1,
      AppCompatTextView txtTab2, AppCompatTextView txtTotalResult, AppCompatTextView viewDetail,
      AppCompatTextView viewFreedelivery) {
    // _localFieldCount tells the base class how many observable fields it tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain stores with no null checks, so the @NonNull contract holds only if the
    // caller supplies a view for every argument.
    this.activityStoreDetailsRatingAverageNew = activityStoreDetailsRatingAverageNew;
    this.activityStoreDetailsRatingBarNew = activityStoreDetailsRatingBarNew;
    this.btnPremiumPlan = btnPremiumPlan;
    this.btnSearchByDistance = btnSearchByDistance;
    this.detailsWrapper = detailsWrapper;
    this.distanceLayout = distanceLayout;
    this.distanceSeekbar = distanceSeekbar;
    this.editSearch = editSearch;
    this.filterSubCategory = filterSubCategory;
    this.imgBack = imgBack;
    this.imgCheck = imgCheck;
    this.imgStoreProfile = imgStoreProfile;
    this.llBulckmessage = llBulckmessage;
    this.llMainTabLayout = llMainTabLayout;
    this.llReview = llReview;
    this.llSearchBar = llSearchBar;
    this.llSortData = llSortData;
    this.llSorting = llSorting;
    this.llTab1 = llTab1;
    this.llTab2 = llTab2;
    this.mainLayout = mainLayout;
    this.recyclerView = recyclerView;
    this.recyclerViewGroups = recyclerViewGroups;
    this.recyclerViewPromotions = recyclerViewPromotions;
    this.shimmerLayout = shimmerLayout;
    this.spinnerSorting = spinnerSorting;
    this.txtNoData = txtNoData;
    this.txtStoreName = txtStoreName;
    this.txtTab1 = txtTab1;
    this.txtTab2 = txtTab2;
    this.txtTotalResult = txtTotalResult;
    this.viewDetail = viewDetail;
    this.viewFreedelivery = viewFreedelivery;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the new tree is added to
   * root, and root may be null when the tree will be attached later.
   */
  @NonNull
  public static ActivitySearchNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_search_new_result under the given parent and
    // returns the binding for it, typed as this class.
    return ViewDataBinding.<ActivitySearchNewResultBinding>inflateInternal(inflater, R.layout.activity_search_new_result, root, attachToRoot, component);
  }

  /**
   * Inflates a detached tree: it delegates with no parent, and the overload below then passes root
   * null and attachToRoot false.
   */
  @NonNull
  public static ActivitySearchNewResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchNewResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's XML layout parameters are not resolved against any container
    // until the view is added somewhere.
    return ViewDataBinding.<ActivitySearchNewResultBinding>inflateInternal(inflater, R.layout.activity_search_new_result, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated, using the default component.
   */
  public static ActivitySearchNewResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchNewResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for this layout id. The cast assumes view is the
    // root of activity_search_new_result, so the root of a different layout would not produce this
    // type.
    return (ActivitySearchNewResultBinding)bind(component, view, R.layout.activity_search_new_result);
  }
}
