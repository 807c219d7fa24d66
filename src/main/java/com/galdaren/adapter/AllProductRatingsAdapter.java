/*
 * Shows product reviews as rows with a star rating, the review text and a date. The list given to
 * the constructor is kept by reference and read on every bind and count, so changes to it appear
 * only after the caller notifies the adapter. Each holder looks up its views once through
 * ButterKnife, and RecyclerView reuses them when it recycles the row.
 */
package com.galdaren.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galdaren.R;
import com.galdaren.model.Review;

import java.util.List;

public class AllProductRatingsAdapter extends RecyclerView.Adapter<AllProductRatingsAdapter.RatingsViewHolder> {


    private List<Review> mProductRatingArrayList;



    public AllProductRatingsAdapter(List<Review> mProductRatingArrayList) {
        this.mProductRatingArrayList = mProductRatingArrayList;
    }

    @NonNull
    @Override
    public AllProductRatingsAdapter.RatingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RatingsViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_review, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllProductRatingsAdapter.RatingsViewHolder holder, int position) {
        Review rating = mProductRatingArrayList.get(position);

        // getRate() passes through its string form into a float, so any numeric type it returns
        // fits setRating; an int 4 becomes "4" and then 4.0 stars.
        holder.ratingBar.setRating(Float.parseFloat(String.valueOf(rating.getRate())));
        holder.storeReview.setText(rating.getReviewText());
        // Keep only the date part of the ISO timestamp
        holder.storeReviewDate.setText(rating.getCreated().split("T")[0]);
    }

    @Override
    public int getItemCount() {
        return mProductRatingArrayList.size();
    }

    class RatingsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_store_review_rating_bar)
        RatingBar ratingBar;

        @BindView(R.id.item_store_review_text)
        AppCompatTextView storeReview;

        @BindView(R.id.item_store_review_date)
        AppCompatTextView storeReviewDate;



        RatingsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
