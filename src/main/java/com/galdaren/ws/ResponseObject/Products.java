/*
 * Holds one product or service as the server sends it, readable only through getters except
 * active, which a setter can change after parsing. Jackson uses the getters' @JsonProperty keys
 * and Gson uses the field names or @SerializedName, which name the same keys, so store_id reaches
 * storeId under either parser. Most flags are plain ints that read 0 when their key is missing,
 * while active and is_edit_under_approval are boxed and stay null instead. Prices are doubles and
 * the points price is an int, but ratings, totals and purchase counts arrive as text that any
 * numeric use has to parse first.
 */
package com.galdaren.ws.ResponseObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.galdaren.ws.model.ProductReviewModel;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product or service of a store. Volley replies read it with Jackson and Retrofit replies with
 * Gson, so the fields carry the JSON names too. Ratings come as text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Products {

    private int id;
    @SerializedName("store_id")
    private int storeId;
    private String title;
    private String description;
    private String type;
    /**
     * 1 is a product, anything else a service.
     */
    private int product_type;
    /**
     * Full money price. discounted_price below is a separate field, not derived from this one.
     */
    private double money_price;
    /**
     * 0 when there is no discount.
     */
    private double discounted_price;
    /**
     * Price text as the server formats it, kept apart from the numeric money_price.
     */
    private String money_text;
    /**
     * Price in points, kept apart from money_price; 0 when the key is missing.
     */
    @SerializedName("points_price")
    private int pointsPrice;
    private String gift;
    /**
     * Comma-separated image URLs.
     */
    private String product_images;
    private String slug;
    private String store_slug;
    private String store_name;
    private String city;
    private String phone_no;
    /**
     * Boxed so a missing active key gives null, not 0, and with NON_NULL Jackson then omits it on
     * output.
     */
    private Integer active;
    private int status;
    /**
     * Boxed for the same reason as active: an absent key leaves null.
     */
    private Integer is_edit_under_approval;
    private int is_promo;
    /**
     * Gson reads is_national and need_address under their JSON names into camel-case fields; both
     * stay 0 when absent.
     */
    @SerializedName("is_national")
    private int isNational;
    @SerializedName("need_address")
    private int needAddress;
    /**
     * A text flag, unlike the int flags around it, so compare it as a string.
     */
    private String free_delivery;
    private int is_reviewed;
    /**
     * Overall and per-level averages all arrive as strings, and each is null when absent; parse
     * them before any arithmetic or sorting.
     */
    private String average_rating;
    private String average_rating_1;
    private String average_rating_2;
    private String average_rating_3;
    private String average_rating_4;
    private String average_rating_5;
    private String total_rating;
    /**
     * Gson maps last_reviews here; null when the reply has no such key.
     */
    @SerializedName("last_reviews")
    private List<ProductReviewModel> reviewsList;
    /**
     * Count as text, like the ratings, not an int.
     */
    private String purchase_count;
    /**
     * Null when the reply carries no video.
     */
    private String video_url;
    /**
     * "1" selects the second player layout.
     */
    private String video_orientation;

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("store_id")
    public int getStoreId() {
        return storeId;
    }

    @JsonProperty("title")
    public String getTitle() {
        return title;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("type")
    public String getType() {
        return type;
    }

    @JsonProperty("product_type")
    public int getProduct_type() {
        return product_type;
    }

    @JsonProperty("money_price")
    public double getMoney_price() {
        return money_price;
    }

    /**
     * Returns 0 both for no discount and for a missing key, so the two cases read the same.
     */
    @JsonProperty("discounted_price")
    public double getDiscounted_price() {
        return discounted_price;
    }

    @JsonProperty("money_text")
    public String getMoney_text() {
        return money_text;
    }

    @JsonProperty("points_price")
    public int getPointsPrice() {
        return pointsPrice;
    }

    @JsonProperty("gift")
    public String getGift() {
        return gift;
    }

    @JsonProperty("product_images")
    public String getProduct_images() {
        return product_images;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @JsonProperty("store_slug")
    public String getStore_slug() {
        return store_slug;
    }

    @JsonProperty("store_name")
    public String getStore_name() {
        return store_name;
    }

    @JsonProperty("city")
    public String getCity() {
        return city;
    }

    @JsonProperty("phone_no")
    public String getPhone_no() {
        return phone_no;
    }

    @JsonProperty("active")
    public Integer getActive() {
        return active;
    }

    /**
     * Only setter in the class. Passing null makes Jackson drop the active key when it writes the
     * object, because of NON_NULL.
     */
    public void setActive(Integer active) {
        this.active = active;
    }

    @JsonProperty("status")
    public int getStatus() {
        return status;
    }

    @JsonProperty("is_edit_under_approval")
    public Integer getIs_edit_under_approval() {
        return is_edit_under_approval;
    }

    @JsonProperty("is_promo")
    public int getIs_promo() {
        return is_promo;
    }

    @JsonProperty("is_national")
    public int getIsNational() {
        return isNational;
    }

    @JsonProperty("need_address")
    public int getNeedAddress() {
        return needAddress;
    }

    @JsonProperty("free_delivery")
    public String getFree_delivery() {
        return free_delivery;
    }

    @JsonProperty("is_reviewed")
    public int getIs_reviewed() {
        return is_reviewed;
    }

    @JsonProperty("average_rating")
    public String getAverage_rating() {
        return average_rating;
    }

    @JsonProperty("average_rating_1")
    public String getAverage_rating_1() {
        return average_rating_1;
    }

    @JsonProperty("average_rating_2")
    public String getAverage_rating_2() {
        return average_rating_2;
    }

    @JsonProperty("average_rating_3")
    public String getAverage_rating_3() {
        return average_rating_3;
    }

    @JsonProperty("average_rating_4")
    public String getAverage_rating_4() {
        return average_rating_4;
    }

    @JsonProperty("average_rating_5")
    public String getAverage_rating_5() {
        return average_rating_5;
    }

    @JsonProperty("total_rating")
    public String getTotal_rating() {
        return total_rating;
    }

    @JsonProperty("last_reviews")
    public List<ProductReviewModel> getReviewsList() {
        return reviewsList;
    }

    @JsonProperty("purchase_count")
    public String getPurchase_count() {
        return purchase_count;
    }

    @JsonProperty("video_url")
    public String getVideo_url() {
        return video_url;
    }

    @JsonProperty("video_orientation")
    public String getVideo_orientation() {
        return video_orientation;
    }
}
