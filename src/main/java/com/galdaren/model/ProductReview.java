/*
 * Gson model of a product's review list reply: a status string and the reviews, which stay null
 * when the "reviews" key is absent.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getAllReviews for a product.
 */
public class ProductReview {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("reviews")
    @Expose
    private List<Review> reviews;

    public String getStatus() {
        return status;
    }

    public List<Review> getReviews() {
        return reviews;
    }
}
