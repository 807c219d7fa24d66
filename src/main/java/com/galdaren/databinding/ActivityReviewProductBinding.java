/*
 * Exposes the five views with ids in activity_review_product as final fields: a RatingBar, a
 * TextView, an EditText, a back ImageView and a LinearLayout. It also offers static factories that
 * either inflate that layout or bind an existing root to it. Every overload that takes no
 * component passes DataBindingUtil.getDefaultComponent() to a deprecated overload, and that
 * overload calls into ViewDataBinding with R.layout.activity_review_product.
 */
package com.galdaren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdaren.R;

/**
 * Holds every view with an id in R.layout.activity_review_product. Each public field is set once
 * in the constructor.
 */
public abstract class ActivityReviewProductBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityWriteReviewRate;

  @NonNull
  public final RatingBar activityWriteReviewRatingBar;

  @NonNull
  public final EditText extendedEditText;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llSubmit;

  protected ActivityReviewProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityWriteReviewRate, RatingBar activityWriteReviewRatingBar,
      EditText extendedEditText, ImageView imgBack, LinearLayout llSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWriteReviewRate = activityWriteReviewRate;
    this.activityWriteReviewRatingBar = activityWriteReviewRatingBar;
    this.extendedEditText = extendedEditText;
    this.imgBack = imgBack;
    this.llSubmit = llSubmit;
  }

  @NonNull
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root. With it false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityReviewProductBinding>inflateInternal(inflater, R.layout.activity_review_product, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which uses no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReviewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give back a detached root, which the caller must place in a window
    // or container.
    return ViewDataBinding.<ActivityReviewProductBinding>inflateInternal(inflater, R.layout.activity_review_product, null, false, component);
  }

  public static ActivityReviewProductBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated activity_review_product tree and casts
    // ViewDataBinding's result to this type.
    return (ActivityReviewProductBinding)bind(component, view, R.layout.activity_review_product);
  }
}
