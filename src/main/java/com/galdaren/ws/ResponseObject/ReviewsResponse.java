/*
 * Wraps the review list, which Gson reads from the reviews key via @SerializedName and Jackson via
 * the getter's @JsonProperty.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.galdaren.ws.model.StoreReviewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of GetAllReviews: the store's reviews under the "reviews" key, null when absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ReviewsResponse {

    /**
     * The getter returns this same ArrayList, so changes made through it also show here.
     */
    @SerializedName("reviews")
    private ArrayList<StoreReviewModel> storeReviewModelRealmList;

    @JsonProperty("reviews")
    public ArrayList<StoreReviewModel> getStoreReviewModelRealmList() {
        return storeReviewModelRealmList;
    }
}
