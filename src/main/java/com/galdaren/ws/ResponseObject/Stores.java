/*
 * Carries one store's full details, parsed from JSON and passed between screens as a Parcelable.
 * Jackson maps keys through the @JsonProperty getters, and Gson maps them through field names or
 * @SerializedName. The Parcel constructor and writeToParcel must stay mirror images, because a
 * Parcel holds values only by position.
 */
package com.galdaren.ws.ResponseObject;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.galdaren.ws.model.StoreReviewModel;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Details of one store under the "StoreDetail" key. Screens hand it to the reviews screens as a
 * Parcelable; the parcel carries every field in declaration order.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Stores implements Parcelable {

    /**
     * Primitive fields such as id, lat, lng and the int flags stay 0 when their key is missing.
     * Their getters cannot report absence.
     */
    private int id;
    private String name;
    private String slug;
    private String country_code;
    private String phone_no;
    private String email_id;
    private String description;
    private String promo;
    private String tags;
    /**
     * tags and store_tags come from separate keys and are kept side by side. Neither is derived
     * from the other.
     */
    private String store_tags;
    /**
     * weekDay#open#close entries separated by commas. The key is "store_time", as in
     * FilterStoresModel.
     */
    @SerializedName("store_time")
    private String store_times;
    private String store_images;
    @SerializedName("formatted_address")
    private String formattedAddress;
    /**
     * Coordinates are floats, so they keep about seven significant digits. For example,
     * -23.5505199 is held as roughly -23.55052.
     */
    private float lat;
    private float lng;
    @SerializedName("facebook_link")
    private String facebookLink;
    @SerializedName("instagram_link")
    private String instagramLink;
    private String pix_type;
    private String pix_key;
    private String pix_value;
    /**
     * is_visible is a String while is_fav, is_reviewed and tax_id_status are ints. Compare each
     * flag with the type it has.
     */
    private String is_visible;
    private int is_fav;
    private int is_reviewed;
    /**
     * 1 when the store's tax id was verified.
     */
    private int tax_id_status;
    private String free_delivery;
    private String average_rating;
    private String average_rating_1;
    private String average_rating_2;
    private String average_rating_3;
    private String average_rating_4;
    private String average_rating_5;
    private String total_rating;
    /**
     * The list may be null when the key is absent. writeToParcel and the Parcel constructor keep
     * that null across a parcel round trip.
     */
    @SerializedName("last_reviews")
    private ArrayList<StoreReviewModel> reviewsList;

    /**
     * No-argument constructor that Jackson needs.
     */
    public Stores() {
    }

    @JsonProperty("id")
    public int getId() {
        return id;
    }

    @JsonProperty("name")
    public String getName() {
        return name;
    }

    @JsonProperty("slug")
    public String getSlug() {
        return slug;
    }

    @JsonProperty("country_code")
    public String getCountry_code() {
        return country_code;
    }

    @JsonProperty("phone_no")
    public String getPhone_no() {
        return phone_no;
    }

    @JsonProperty("email_id")
    public String getEmail_id() {
        return email_id;
    }

    @JsonProperty("description")
    public String getDescription() {
        return description;
    }

    @JsonProperty("promo")
    public String getPromo() {
        return promo;
    }

    @JsonProperty("tags")
    public String getTags() {
        return tags;
    }

    @JsonProperty("store_tags")
    public String getStore_tags() {
        return store_tags;
    }

    @JsonProperty("store_time")
    public String getStore_times() {
        return store_times;
    }

    @JsonProperty("store_images")
    public String getStore_images() {
        return store_images;
    }

    @JsonProperty("formatted_address")
    public String getFormattedAddress() {
        return formattedAddress;
    }

    @JsonProperty("lat")
    public float getLat() {
        return lat;
    }

    @JsonProperty("lng")
    public float getLng() {
        return lng;
    }

    @JsonProperty("facebook_link")
    public String getFacebookLink() {
        return facebookLink;
    }

    @JsonProperty("instagram_link")
    public String getInstagramLink() {
        return instagramLink;
    }

    @JsonProperty("pix_type")
    public String getPix_type() {
        return pix_type;
    }

    @JsonProperty("pix_key")
    public String getPix_key() {
        return pix_key;
    }

    @JsonProperty("pix_value")
    public String getPix_value() {
        return pix_value;
    }

    @JsonProperty("is_visible")
    public String getIs_visible() {
        return is_visible;
    }

    @JsonProperty("is_fav")
    public int getIs_fav() {
        return is_fav;
    }

    /**
     * is_fav is the only field with a setter, so the favourite flag can be changed on an instance
     * after parsing without building a new object.
     */
    public void setIs_fav(int is_fav) {
        this.is_fav = is_fav;
    }

    @JsonProperty("is_reviewed")
    public int getIs_reviewed() {
        return is_reviewed;
    }

    @JsonProperty("tax_id_status")
    public int getTax_id_status() {
        return tax_id_status;
    }

    @JsonProperty("free_delivery")
    public String getFree_delivery() {
        return free_delivery;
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
    public ArrayList<StoreReviewModel> getReviewsList() {
        return reviewsList;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with the same read or write
     * type for each field. If a field is added to one method but not the other, every later read
     * picks up the wrong bytes. For example, dropping the promo read would load the tags value
     * into promo.
     */
    protected Stores(Parcel in) {
        id = in.readInt();
        name = in.readString();
        slug = in.readString();
        country_code = in.readString();
        phone_no = in.readString();
        email_id = in.readString();
        description = in.readString();
        promo = in.readString();
        tags = in.readString();
        store_tags = in.readString();
        store_times = in.readString();
        store_images = in.readString();
        formattedAddress = in.readString();
        // readFloat must match writeFloat here. Reading these with readInt or readString would
        // break every field after them.
        lat = in.readFloat();
        lng = in.readFloat();
        facebookLink = in.readString();
        instagramLink = in.readString();
        pix_type = in.readString();
        pix_key = in.readString();
        pix_value = in.readString();
        is_visible = in.readString();
        is_fav = in.readInt();
        is_reviewed = in.readInt();
        tax_id_status = in.readInt();
        free_delivery = in.readString();
        average_rating = in.readString();
        average_rating_1 = in.readString();
        average_rating_2 = in.readString();
        average_rating_3 = in.readString();
        average_rating_4 = in.readString();
        average_rating_5 = in.readString();
        total_rating = in.readString();
        // The CREATOR of StoreReviewModel rebuilds each review. A null list written by
        // writeTypedList comes back as null, not as an empty list.
        reviewsList = in.createTypedArrayList(StoreReviewModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this write order identical to the reads in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(slug);
        dest.writeString(country_code);
        dest.writeString(phone_no);
        dest.writeString(email_id);
        dest.writeString(description);
        dest.writeString(promo);
        dest.writeString(tags);
        dest.writeString(store_tags);
        dest.writeString(store_times);
        dest.writeString(store_images);
        dest.writeString(formattedAddress);
        dest.writeFloat(lat);
        dest.writeFloat(lng);
        dest.writeString(facebookLink);
        dest.writeString(instagramLink);
        dest.writeString(pix_type);
        dest.writeString(pix_key);
        dest.writeString(pix_value);
        dest.writeString(is_visible);
        dest.writeInt(is_fav);
        dest.writeInt(is_reviewed);
        dest.writeInt(tax_id_status);
        dest.writeString(free_delivery);
        dest.writeString(average_rating);
        dest.writeString(average_rating_1);
        dest.writeString(average_rating_2);
        dest.writeString(average_rating_3);
        dest.writeString(average_rating_4);
        dest.writeString(average_rating_5);
        dest.writeString(total_rating);
        // Each review is written through its own writeToParcel. The list must hold
        // StoreReviewModel items so the typed read can rebuild them.
        dest.writeTypedList(reviewsList);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this field by name when it unparcels a Stores. It must stay public, static and
     * named CREATOR.
     */
    public static final Creator<Stores> CREATOR = new Creator<Stores>() {
        @Override
        public Stores createFromParcel(Parcel in) {
            return new Stores(in);
        }

        @Override
        public Stores[] newArray(int size) {
            return new Stores[size];
        }
    };
}
