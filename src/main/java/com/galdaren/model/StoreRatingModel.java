/*
 * Holds one rating value, its review text and its date. The constructor sets all three and the
 * setters can change each one.
 */
package com.galdaren.model;

import java.util.Date;

public class StoreRatingModel {

    private float mStoreRating;
    private String mStoreReview;
    private Date mReviewDate;

    /**
     * Stores the same Date instance that is passed in, so later changes to that Date object show
     * through getReviewDate.
     */
    public StoreRatingModel(float rating, String review, Date reviewDate) {
        this.mStoreRating = rating;
        this.mStoreReview = review;
        this.mReviewDate = reviewDate;
    }

    public float getStoreRating() {
        return mStoreRating;
    }

    public void setStoreRating(float storeRating) {
        this.mStoreRating = storeRating;
    }

    public String getStoreReview() {
        return mStoreReview;
    }

    public void setStoreReview(String mStoreReview) {
        this.mStoreReview = mStoreReview;
    }

    public Date getReviewDate() {
        return mReviewDate;
    }

    public void setReviewDate(Date mReviewDate) {
        this.mReviewDate = mReviewDate;
    }
}
