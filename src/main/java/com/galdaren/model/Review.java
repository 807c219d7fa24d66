package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One product review.
 */
public class Review {

    @SerializedName("rate")
    @Expose
    private String rate;
    @SerializedName("review_text")
    @Expose
    private String reviewText;
    /**
     * ISO date-time; the screen keeps the part before "T".
     */
    @SerializedName("created")
    @Expose
    private String created;

    public String getRate() {
        return rate;
    }

    public String getReviewText() {
        return reviewText;
    }

    public String getCreated() {
        return created;
    }
}
