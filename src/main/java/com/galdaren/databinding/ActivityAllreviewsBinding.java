/*
 * An abstract binding for activity_allreviews that exposes four views (a RecyclerView, an
 * ImageView and two TextViews) as public final fields, filled once by a subclass through the
 * constructor. The inflate overloads build the view tree through ViewDataBinding.inflateInternal.
 * The bind overloads return the binding for a view that was already inflated from that layout.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galdaren.R;

/**
 * Holds the views with ids in R.layout.activity_allreviews that AllProductReviewsActivity reads.
 */
public abstract class ActivityAllreviewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityReviewsRatingRecyclerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView txtNodata;

  /**
   * Stores each view as passed. Callers must follow this parameter order, which is the field
   * order; in the layout, the list view comes after the back image and the title.
   */
  protected ActivityAllreviewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityReviewsRatingRecyclerView, ImageView imgBack, TextView titleTextView,
      TextView txtNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityReviewsRatingRecyclerView = activityReviewsRatingRecyclerView;
    this.imgBack = imgBack;
    this.titleTextView = titleTextView;
    this.txtNodata = txtNodata;
  }

  @NonNull
  public static ActivityAllreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds at the time of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // the layout params.
    return ViewDataBinding.<ActivityAllreviewsBinding>inflateInternal(inflater, R.layout.activity_allreviews, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAllreviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAllreviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ params are not applied until the view is added to
    // a parent.
    return ViewDataBinding.<ActivityAllreviewsBinding>inflateInternal(inflater, R.layout.activity_allreviews, null, false, component);
  }

  public static ActivityAllreviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllreviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_allreviews.
    return (ActivityAllreviewsBinding)bind(component, view, R.layout.activity_allreviews);
  }
}
