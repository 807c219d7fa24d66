/*
 * Shows a store's reviews, one row each with a star rating, the review text and the date part of
 * the creation timestamp. `RatingsViewHolder` gets its views from `ButterKnife.bind`, which fills
 * the three `@BindView` fields. The adapter reads from the list passed to its constructor and
 * never changes it.
 */
package com.galdaren.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdaren.R;
import com.galdaren.ws.model.StoreReviewModel;

import java.util.ArrayList;

public class StoreRatingsAdapter extends RecyclerView.Adapter<StoreRatingsAdapter.RatingsViewHolder> {
    private ArrayList<StoreReviewModel> mStoreRatingArrayList;

    public StoreRatingsAdapter(ArrayList<StoreReviewModel> storeRatingArrayList) {
        this.mStoreRatingArrayList = storeRatingArrayList;
    }

    @Override
    public RatingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_review, parent, false);
        return new RatingsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RatingsViewHolder holder, int position) {
        StoreReviewModel model = mStoreRatingArrayList.get(position);
        // `rate` arrives as a string and must parse as a float, because `Float.parseFloat` throws
        // on text that is not a number.
        holder.ratingBar.setRating(Float.parseFloat(model.getRate()));
        holder.storeReview.setText(model.getReviewText());
       // Only the text before the first "T" is shown. For example, "abcTdef" shows "abc", and a
       // value with no "T" is shown whole.
       holder.storeReviewDate.setText(model.getCreatedDate().split("T")[0]);
    }

    @Override
    public int getItemCount() {
        return mStoreRatingArrayList.size();
    }

    class RatingsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_store_review_rating_bar)
        RatingBar ratingBar;
        @BindView(R.id.item_store_review_date)
        AppCompatTextView storeReviewDate;
        @BindView(R.id.item_store_review_text)
        AppCompatTextView storeReview;

        RatingsViewHolder(View itemView) {
            super(itemView);
            // Fills the three annotated fields from `itemView` through the
            // `StoreRatingsAdapter$RatingsViewHolder_ViewBinding` class.
            ButterKnife.bind(this, itemView);
        }
    }
}
