/*
 * Holds a store's details as Jackson reads them from JSON, with @JsonProperty on each getter
 * naming the key, and carries them between Android components as a Parcelable. writeToParcel and
 * the private Parcel constructor must visit fields in the same order with the same types, because
 * a Parcel stores only values and no field names. The city list and the subcategory are bound from
 * JSON but are not parcelled, so they are null on a copy rebuilt from a Parcel. Booleans travel
 * through the Parcel as 1 or 0 ints, and the review and rating lists as typed lists built with
 * each element's CREATOR.
 */
package com.galdaren.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galdaren.ws.ResponseObject.CityModel;
import com.galdaren.ws.ResponseObject.SubcategoryModel;
import com.galdaren.ws.model.RatingModel;
import com.galdaren.ws.model.StoreReviewModel;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;

public class StoreDetailsModel implements Parcelable {

    @PrimaryKey
    private int mId;
    private String mName;
    private int mUserId;
    private String mCountryCode;
    private String mPhoneNumber;
    private String mAddress;
    private int mStateId;
    /**
     * Bound from the city key, but neither written nor read in the Parcel code.
     */
    private RealmList<CityModel> mCityModelRealmList;
    private String mZipCode;
    private String mEmailId;
    private String mStatus;
    private String mType;
    private String mCreatedDate;
    private String mModifiedDate;
    private String mIsTestData;
    private String mIsDeleted;
    private String mTags;
    /**
     * Bound from the subcategories key as one object and, like the city list, left out of the
     * Parcel.
     */
    private SubcategoryModel mSubcategoryModel;
    private boolean mIsFavorite;
    private String mStoreCode;
    private int mStoreCodeSent;
    private ArrayList<StoreReviewModel> mReviewModelArrayList;
    private int mStoreOwner;
    private ArrayList<RatingModel> mRatingModelArrayList;
    private boolean mIsOwnedByUser;

    /**
     * Read as a JSON boolean; writeToParcel stores it as an int instead.
     */
    @JsonProperty("is_owned_by_user")
    public boolean getIsOwnedByUser() {
        return mIsOwnedByUser;
    }

    public void setIsOwnedByUser(boolean isOwnedByUser) {
        this.mIsOwnedByUser = isOwnedByUser;
    }

    @JsonProperty("review_statistics")
    public ArrayList<RatingModel> getRatingModelArrayList() {
        return mRatingModelArrayList;
    }

    public void setRatingModelArrayList(ArrayList<RatingModel> ratingModelArrayList) {
        this.mRatingModelArrayList = ratingModelArrayList;
    }


    @JsonProperty("last_reviews")
    public ArrayList<StoreReviewModel> getReviewModelArrayList() {
        return mReviewModelArrayList;
    }

    public void setReviewModelArrayList(ArrayList<StoreReviewModel> reviewModelArrayList) {
        this.mReviewModelArrayList = reviewModelArrayList;
    }


    @JsonProperty("store_owner")
    public int getStoreOwner() {
        return mStoreOwner;
    }

    public void setStoreOwner(int storeOwner) {
        this.mStoreOwner = storeOwner;
    }

    /**
     * The subcategories key binds to a single SubcategoryModel object here, not to a list.
     */
    @JsonProperty("subcategories")
    public SubcategoryModel getSubcategoryModelArrayList() {
        return mSubcategoryModel;
    }

    public void setSubcategoryModelArrayList(SubcategoryModel subcategoryModelArrayList) {
        this.mSubcategoryModel = subcategoryModelArrayList;
    }

    @JsonProperty("store_code_sent")
    public int getStoreCodeSent() {
        return mStoreCodeSent;
    }

    public void setStoreCodeSent(int storeCodeSent) {
        this.mStoreCodeSent = storeCodeSent;
    }

    @JsonProperty("store_code")
    public String getStoreCode() {
        return mStoreCode;
    }

    public void setStoreCode(String storeCode) {
        this.mStoreCode = storeCode;
    }

    @JsonProperty("id")
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    @JsonProperty("name")
    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    @JsonProperty("user_id")
    public int getUserId() {
        return mUserId;
    }

    public void setUserId(int user_id) {
        this.mUserId = user_id;
    }

    @JsonProperty("country_code")
    public String getCountryCode() {
        return mCountryCode;
    }

    public void setCountryCode(String country_code) {
        this.mCountryCode = country_code;
    }

    @JsonProperty("phone_number")
    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public void setPhoneNumber(String phone_number) {
        this.mPhoneNumber = phone_number;
    }

    @JsonProperty("address")
    public String getAddress() {
        return mAddress;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    @JsonProperty("state_id")
    public int getStateId() {
        return mStateId;
    }

    public void setStateId(int state_id) {
        this.mStateId = state_id;
    }


    @JsonProperty("city")
    public RealmList<CityModel> getCityModelRealmList() {
        return mCityModelRealmList;
    }

    public void setCityModelRealmList(RealmList<CityModel> city) {
        this.mCityModelRealmList = city;
    }

    @JsonProperty("zip_code")
    public String getZipCode() {
        return mZipCode;
    }

    public void setZipCode(String zip_code) {
        this.mZipCode = zip_code;
    }

    @JsonProperty("email_id")
    public String getEmailId() {
        return mEmailId;
    }

    public void setEmailId(String email_id) {
        this.mEmailId = email_id;
    }

    @JsonProperty("status")
    public String getStatus() {
        return mStatus;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }

    @JsonProperty("type")
    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    @JsonProperty("created_date")
    public String getCreatedDate() {
        return mCreatedDate;
    }

    public void setCreatedDate(String createdDate) {
        this.mCreatedDate = createdDate;
    }

    @JsonProperty("modified_date")
    public String getModifiedDate() {
        return mModifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.mModifiedDate = modifiedDate;
    }

    @JsonProperty("is_testdata")
    public String getIsTestData() {
        return mIsTestData;
    }

    public void setIsTestData(String is_testdata) {
        this.mIsTestData = is_testdata;
    }

    @JsonProperty("is_delete")
    public String getIsDeleted() {
        return mIsDeleted;
    }

    public void setIsDeleted(String is_delete) {
        this.mIsDeleted = is_delete;
    }

    @JsonProperty("tags")
    public String getTags() {
        return mTags;
    }

    public void setTags(String tags) {
        this.mTags = tags;
    }

    @JsonProperty("is_favorite")
    public boolean getIsFavorite() {
        return mIsFavorite;
    }

    public void setIsFavorite(boolean is_favorite) {
        this.mIsFavorite = is_favorite;
    }


    /**
     * Each read takes the next value in the Parcel, mirroring writeToParcel: mId first as an int,
     * then mName as a string, and so on to mIsOwnedByUser last. Adding, removing or reordering a
     * field on only one side shifts every later read onto the wrong value.
     */
    private StoreDetailsModel(Parcel source) {

        mId = source.readInt();
        // writeString and readString carry null through unchanged, so a missing name comes back as
        // null.
        this.mName = source.readString();
        this.mUserId = source.readInt();
        this.mCountryCode = source.readString();
        this.mPhoneNumber = source.readString();
        this.mAddress = source.readString();
        this.mStateId = source.readInt();
        this.mZipCode = source.readString();
        this.mEmailId = source.readString();
        this.mStatus = source.readString();
        this.mType = source.readString();
        this.mCreatedDate = source.readString();
        this.mModifiedDate = source.readString();
        this.mIsTestData = source.readString();
        this.mIsDeleted = source.readString();
        this.mTags = source.readString();
        // Example: true was written as 1, and 1 == 1 gives true. Any other stored int gives false.
        this.mIsFavorite = source.readInt() == 1;
        this.mStoreCode = source.readString();
        this.mStoreCodeSent = source.readInt();
        // Rebuilds the list with StoreReviewModel.CREATOR. A null list passed to writeTypedList
        // comes back as null, not as an empty list.
        this.mReviewModelArrayList = source.createTypedArrayList(StoreReviewModel.CREATOR);
        this.mStoreOwner = source.readInt();
        this.mRatingModelArrayList = source.createTypedArrayList(RatingModel.CREATOR);
        this.mIsOwnedByUser = source.readInt() == 1;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mName);
        dest.writeInt(this.mUserId);
        dest.writeString(this.mCountryCode);
        dest.writeString(this.mPhoneNumber);
        dest.writeString(this.mAddress);
        dest.writeInt(this.mStateId);
        dest.writeString(this.mZipCode);
        dest.writeString(this.mEmailId);
        dest.writeString(this.mStatus);
        dest.writeString(this.mType);
        dest.writeString(this.mCreatedDate);
        dest.writeString(this.mModifiedDate);
        dest.writeString(this.mIsTestData);
        dest.writeString(this.mIsDeleted);
        dest.writeString(this.mTags);
        dest.writeInt(this.mIsFavorite ? 1 : 0);
        dest.writeString(this.mStoreCode);
        dest.writeInt(this.mStoreCodeSent);
        // Must sit at the same position as createTypedArrayList in the constructor. Each element
        // is written through its own writeToParcel.
        dest.writeTypedList(this.mReviewModelArrayList);
        dest.writeInt(this.mStoreOwner);
        dest.writeTypedList(this.mRatingModelArrayList);
        dest.writeInt(this.mIsOwnedByUser ? 1 : 0);
    }

    /**
     * The framework calls this to rebuild single instances and arrays when the model is read back
     * from a Parcel or Bundle.
     */
    public static final Creator<StoreDetailsModel> CREATOR = new Creator<StoreDetailsModel>() {
        @Override
        public StoreDetailsModel createFromParcel(Parcel source) {
            return new StoreDetailsModel(source);
        }

        @Override
        public StoreDetailsModel[] newArray(int size) {
            return new StoreDetailsModel[size];
        }
    };

    /**
     * No-argument constructor that Jackson uses to create the instance before it calls the
     * setters.
     */
    public StoreDetailsModel() {
    }
}
