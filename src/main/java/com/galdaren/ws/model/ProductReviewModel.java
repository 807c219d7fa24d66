package com.galdaren.ws.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One review shown on a product's page. Read with Jackson or Gson, so the field names are the JSON
 * keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ProductReviewModel {

    private String rate;
    private String review_text;
    /**
     * ISO date-time; screens keep the part before "T".
     */
    private String created;

    @JsonProperty("rate")
    public String getRate() {
        return rate;
    }

    @JsonProperty("review_text")
    public String getReview_text() {
        return review_text;
    }

    @JsonProperty("created")
    public String getCreated() {
        return created;
    }
}
