/*
 * Holds one promotion together with the store that runs it, as Jackson reads it through the
 * getters' @JsonProperty keys, skipping unknown keys. Nothing can be changed after parsing.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One promotion with its store, under the "PromotionDetail" key.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PromotionDetails {

    /**
     * id and promotion_id arrive as separate keys, and neither has a setter.
     */
    private int id;
    private int promotion_id;
    private String name;
    private String formatted_address;
    /**
     * Text like lng below, so both coordinates need converting before any numeric use.
     */
    private String lat;
    /**
     * Coordinates come as text; "0" means none.
     */
    private String lng;
    private String title;
    private String details;
    /**
     * Comma-separated image URLs.
     */
    private String promotion_images;
    /**
     * Country code and phone number come as two separate strings.
     */
    private String country_code;
    private String phone_no;

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("promotion_id")
    public int getPromotion_id() {
        return promotion_id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("formatted_address")
    public String getFormatted_address() {
        return formatted_address;
    }

    @JsonProperty("lat")
    public String getLat() {
        return lat;
    }

    @JsonProperty("lng")
    public String getLng() {
        return lng;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("details")
    public String getDetails() {
        return details;
    }

    @JsonProperty("promotion_images")
    public String getPromotion_images() {
        return promotion_images;
    }

    @JsonProperty("country_code")
    public String getCountry_code() {
        return country_code;
    }

    @JsonProperty("phone_no")
    public String getPhone_no() {
        return phone_no;
    }
}
