/*
 * Holds the fields needed to create a store and maps them to JSON with Jackson through its
 * annotated getters, so each key comes from the @JsonProperty on a getter rather than from the
 * field name. The access key, user id and device type are inherited from BaseRequestObject.
 * Unknown keys are skipped when reading, and null strings are left out when writing.
 */
package com.galdaren.ws.RequestObject;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AddNewStoreRequest extends BaseRequestObject {

    //~--- fields -------------------------------------------------------------
    private String mStoreName;//store_name
    /**
     * Written under store_tags as one JSON string value, so any structure inside it is escaped
     * text rather than a nested object.
     */
    private String tagsJson;//store_tags
    private String storeTimings;//store_timings
    private String mStoreCountryCode;//store_country_code
    private String mStorePhoneNumber;//store_phone_number
    private String mStoreDescription;//store_description
    private String mStoreAddress;//store_address
    /**
     * State, city, zip code and subcategory ids are primitives, which NON_NULL never drops, so an
     * unset one is still written as 0.
     */
    private int mStoreStateId;//store_state_id
    private int mStoreCityId;//store_city_id
    private int mZipCode;//zip_code
    private String mEmail;//email
    private int subCategoryId;//subcategory_id

    /**
     * The key is passed to BaseRequestObject, which stores it through its setter; every other
     * field stays null or 0 until its setter is called.
     */
    public AddNewStoreRequest(String mAccessKey) {
        super(mAccessKey);
    }

    @JsonProperty("store_name")
    public String getStoreName() {
        return mStoreName;
    }

    public void setStoreName(String mStoreName) {
        this.mStoreName = mStoreName;
    }

    @JsonProperty("store_tags")
    public String getTagsJson() {
        return tagsJson;
    }

    /**
     * Stored as given, with no check that the text is valid JSON.
     */
    public void setTagsJson(String tagsJson) {
        this.tagsJson = tagsJson;
    }

    @JsonProperty("store_timings")
    public String getStoreTimings() {
        return storeTimings;
    }

    public void setStoreTimings(String timings) {
        this.storeTimings = timings;
    }

    @JsonProperty("store_country_code")
    public String getStoreCountryCode() {
        return mStoreCountryCode;
    }

    public void setStoreCountryCode(String mStoreCountryCode) {
        this.mStoreCountryCode = mStoreCountryCode;
    }

    @JsonProperty("store_phone_number")
    public String getStorePhoneNumber() {
        return mStorePhoneNumber;
    }

    public void setStorePhoneNumber(String mStorePhoneNumber) {
        this.mStorePhoneNumber = mStorePhoneNumber;
    }

    /**
     * The getter and setter share the logical name mStoreDescription, and this annotation renames
     * that one property to store_description for both.
     */
    @JsonProperty("store_description")
    public String getmStoreDescription() {
        return mStoreDescription;
    }

    public void setmStoreDescription(String mStoreDescription) {
        this.mStoreDescription = mStoreDescription;
    }

    @JsonProperty("store_address")
    public String getStoreAddress() {
        return mStoreAddress;
    }

    public void setStoreAddress(String mStoreAddress) {
        this.mStoreAddress = mStoreAddress;
    }

    @JsonProperty("store_state_id")
    public int getStoreStateId() {
        return mStoreStateId;
    }

    public void setStoreStateId(int mStoreStateId) {
        this.mStoreStateId = mStoreStateId;
    }

    @JsonProperty("store_city_id")
    public int getStoreCityId() {
        return mStoreCityId;
    }

    public void setStoreCityId(int mStoreCityId) {
        this.mStoreCityId = mStoreCityId;
    }

    @JsonProperty("zip_code")
    public int getZipCode() {
        return mZipCode;
    }

    public void setZipCode(int mZipCode) {
        this.mZipCode = mZipCode;
    }

    @JsonProperty("email")
    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String mEmail) {
        this.mEmail = mEmail;
    }

    @JsonProperty("subcategory_id")
    public int getSubCategoryId() {
        return subCategoryId;
    }

    public void setSubCategoryId(int subCategoryId) {
        this.subCategoryId = subCategoryId;
    }
}
