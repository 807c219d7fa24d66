/*
 * Shows product reviews in a RecyclerView, one row per ProductReviewModel, with the review text,
 * the date part of its creation time and a star rating. Holders inflate item_store_review and get
 * their views through ButterKnife. The row count follows the review list passed to the
 * constructor.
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
import com.galdaren.model.staticjson;
import com.galdaren.ws.model.ProductReviewModel;

import java.util.ArrayList;
import java.util.List;

public class ProductRatingsAdapter extends RecyclerView.Adapter<ProductRatingsAdapter.RatingsViewHolder> {
    private List<ProductReviewModel> mProductRatingArrayList = new ArrayList<>();
    private List<staticjson.ReviewStatic> mProductRatingArrayListStatic;

    public ProductRatingsAdapter(List<ProductReviewModel> mProductRatingArrayList) {
        this.mProductRatingArrayList = mProductRatingArrayList;
    }

    @NonNull
    @Override
    public RatingsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RatingsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_store_review, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RatingsViewHolder holder, int position) {
        // Any exception while binding, such as a rate that cannot be parsed, is printed, and the
        // row keeps whatever was set before it.
        try {
            if (mProductRatingArrayList != null && mProductRatingArrayList.size() > 0) {
                holder.storeReview.setText(mProductRatingArrayList.get(position).getReview_text());
                // Only the text before the first "T" is shown, so a created value of the form
                // "dateTtime" displays as "date".
                String[] input = mProductRatingArrayList.get(position).getCreated().split("T");
                holder.storeReviewDate.setText(input[0]);
                // Resetting first means a recycled row shows 0 stars, not the previous review's
                // rating, when parseFloat on the next line throws.
                holder.ratingBar.setRating(0);
                holder.ratingBar.setRating(Float.parseFloat(mProductRatingArrayList.get(position).getRate()));
            } else {
                holder.ratingBar.setRating(Float.parseFloat(String.valueOf(mProductRatingArrayListStatic.get(position).getReviewStart())));
                holder.storeReview.setText(mProductRatingArrayListStatic.get(position).getMessage());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return mProductRatingArrayList.size();
    }

    class RatingsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_store_review_rating_bar)
        RatingBar ratingBar;
        @BindView(R.id.item_store_review_date)
        AppCompatTextView storeReviewDate;
        @BindView(R.id.item_store_review_text)
        AppCompatTextView storeReview;

        RatingsViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through
            // ProductRatingsAdapter$RatingsViewHolder_ViewBinding, which throws if any of the
            // three ids is missing from the layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
