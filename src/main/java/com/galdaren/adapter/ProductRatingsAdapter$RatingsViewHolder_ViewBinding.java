/*
 * Fills the three rating-row views of a ProductRatingsAdapter.RatingsViewHolder from its item view
 * and later releases them. The constructor looks up each view by id and casts it, and throws an
 * exception naming the field if an id is missing or has the wrong type. unbind clears the views
 * again and may run only once per binding.
 */
package com.galdaren.adapter;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class ProductRatingsAdapter$RatingsViewHolder_ViewBinding implements Unbinder {
  private ProductRatingsAdapter.RatingsViewHolder target;

  @UiThread
  public ProductRatingsAdapter$RatingsViewHolder_ViewBinding(ProductRatingsAdapter.RatingsViewHolder target,
      View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.item_store_review_rating_bar, "field 'ratingBar'", RatingBar.class);
    target.storeReviewDate = Utils.findRequiredViewAsType(source, R.id.item_store_review_date, "field 'storeReviewDate'", AppCompatTextView.class);
    target.storeReview = Utils.findRequiredViewAsType(source, R.id.item_store_review_text, "field 'storeReview'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductRatingsAdapter.RatingsViewHolder target = this.target;
    // A second unbind reaches this throw, because the first call set target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.storeReviewDate = null;
    target.storeReview = null;
  }
}
