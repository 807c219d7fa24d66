/*
 * Connects a RatingsViewHolder to the three views of one review row and later lets go of them.
 * ButterKnife.bind in the holder's constructor builds an instance from the row view. unbind drops
 * those references so the holder stops keeping the views.
 */
package com.galdaren.adapter;

import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class AllProductRatingsAdapter$RatingsViewHolder_ViewBinding implements Unbinder {
  private AllProductRatingsAdapter.RatingsViewHolder target;

  public AllProductRatingsAdapter$RatingsViewHolder_ViewBinding(
      AllProductRatingsAdapter.RatingsViewHolder target, View source) {
    this.target = target;

    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.item_store_review_rating_bar, "field 'ratingBar'", RatingBar.class);
    target.storeReviewDate = Utils.findRequiredViewAsType(source, R.id.item_store_review_date, "field 'storeReviewDate'", AppCompatTextView.class);
    target.storeReview = Utils.findRequiredViewAsType(source, R.id.item_store_review_text, "field 'storeReview'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AllProductRatingsAdapter.RatingsViewHolder target = this.target;
    // A second unbind call finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ratingBar = null;
    target.storeReviewDate = null;
    target.storeReview = null;
  }
}
