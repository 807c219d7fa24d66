/*
 * Connects a `RatingsViewHolder` to its row layout. The constructor finds the rating bar, date
 * text and review text in the source view and assigns them to the holder's fields. `unbind` nulls
 * those fields and can run only once per binding.
 */
package com.galdaren.adapter;

import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galdaren.R;

public class StoreRatingsAdapter$RatingsViewHolder_ViewBinding implements Unbinder {
    private StoreRatingsAdapter.RatingsViewHolder target;

    @UiThread
    public StoreRatingsAdapter$RatingsViewHolder_ViewBinding(StoreRatingsAdapter.RatingsViewHolder target, View source) {
        this.target = target;

        // `findRequiredViewAsType` throws if the id is missing or the view has another type. The
        // quoted field name is used in that error message.
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.item_store_review_rating_bar, "field 'ratingBar'", RatingBar.class);
        target.storeReviewDate = Utils.findRequiredViewAsType(source, R.id.item_store_review_date, "field 'storeReviewDate'", AppCompatTextView.class);
        target.storeReview = Utils.findRequiredViewAsType(source, R.id.item_store_review_text, "field 'storeReview'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        StoreRatingsAdapter.RatingsViewHolder target = this.target;
        // Clearing `this.target` first means a second `unbind` call fails here rather than nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ratingBar = null;
        target.storeReviewDate = null;
        target.storeReview = null;
    }
}
