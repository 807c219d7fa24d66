/*
 * Holds a store's full details: ids, contact and address data, status fields, tags, a favorite
 * flag and a list of subcategory names. Jackson maps these through the annotated getters. The
 * Parcelable methods pass the object between Android components. writeToParcel and the private
 * Parcel constructor must handle the fields in one order, and each must use the matching int or
 * string call. The class has no @JsonIgnoreProperties, so unknown keys are handled as the mapper's
 * own settings decide.
 */
package com.galdaren.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

public class StoreDetailsModel implements Parcelable {

	private int mId;
	private String mName;
	private int mUserId;
	private String mCountryCode;
	private String mPhoneNo;
	private String mAddress;
	private int mStateId;
	private int mCityId;
	private String mZipCode;
	private String mEmailId;
	private String mStatus;
	private String mType;
	private String mCreatedDate;
	private String mModifiedDate;
	/**
	 * mIsTestData and mIsDeleted are strings while mIsFav is an int, so flag checks must match
	 * each field's own type.
	 */
	private String mIsTestData;
	private String mIsDeleted;
	private String mTags;
	private int mIsFav;

	/**
	 * May stay null. writeStringList and createStringArrayList carry a null list through a parcel
	 * as null.
	 */
	private ArrayList<String> mSubcategories;

	public StoreDetailsModel(){

	}

	/**
	 * Private, so only CREATOR rebuilds instances from a Parcel. Reads occur in the same order as
	 * writeToParcel, and each readInt must line up with a writeInt: if one string read lands on an
	 * int slot, every later field is wrong.
	 */
	private StoreDetailsModel(Parcel in) {
		this.mId = in.readInt();
		this.mName = in.readString();
		this.mUserId = in.readInt();
		this.mCountryCode = in.readString();
		this.mPhoneNo = in.readString();
		this.mAddress = in.readString();
		this.mStateId = in.readInt();
		this.mCityId = in.readInt();
		this.mZipCode = in.readString();
		this.mEmailId = in.readString();
		this.mStatus = in.readString();
		this.mType = in.readString();
		this.mCreatedDate = in.readString();
		this.mModifiedDate = in.readString();
		this.mIsTestData = in.readString();
		this.mIsDeleted = in.readString();
		this.mTags = in.readString();
		this.mIsFav = in.readInt();
		// Must stay last, because writeToParcel writes the list after mIsFav.
		this.mSubcategories = in.createStringArrayList();
	}

	/**
	 * The list is returned by reference, so callers that change it also change this object.
	 */
	@JsonProperty("subcategories")
    public ArrayList<String> getSubcategories() {
        return mSubcategories;
    }

    public void setSubcategories(ArrayList<String> mSubcategories) {
        this.mSubcategories = mSubcategories;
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

	public void setUserId(int userId) {
		this.mUserId = userId;
	}

	@JsonProperty("country_code")
	public String getCountryCode() {
		return mCountryCode;
	}

	public void setCountryCode(String countryCode) {
		this.mCountryCode = countryCode;
	}

	@JsonProperty("phone_no")
	public String getPhoneNo() {
		return mPhoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		this.mPhoneNo = phoneNo;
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

	public void setStateId(int stateId) {
		this.mStateId = stateId;
	}

	@JsonProperty("city_id")
	public int getCityId() {
		return mCityId;
	}

	public void setCityId(int cityId) {
		this.mCityId = cityId;
	}

	@JsonProperty("zip_code")
	public String getZipCode() {
		return mZipCode;
	}

	public void setZipCode(String zipCode) {
		this.mZipCode = zipCode;
	}

	@JsonProperty("email_id")
	public String getEmailId() {
		return mEmailId;
	}

	public void setEmailId(String emailId) {
		this.mEmailId = emailId;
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

	public void setIsTestData(String isTestData) {
		this.mIsTestData = isTestData;
	}

	/**
	 * The JSON key is "is_delete", not "is_deleted"; the key must match the server's field name.
	 */
	@JsonProperty("is_delete")
	public String getIsDeleted() {
		return mIsDeleted;
	}

	public void setIsDeleted(String isDeleted) {
		this.mIsDeleted = isDeleted;
	}

	@JsonProperty("tags")
	public String getTags() {
		return mTags;
	}

	public void setTags(String tags) {
		this.mTags = tags;
	}

	/**
	 * Read from JSON as an int, unlike the other flags, which are strings.
	 */
	@JsonProperty("is_fav")
	public int getIsFav() {
		return mIsFav;
	}

	public void setIsFav(int mIsFav) {
		this.mIsFav = mIsFav;
	}

	/**
	 * Writes the nineteen fields in the order the Parcel constructor reads them. Add any new field
	 * to both methods at the same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.mId);
		dest.writeString(this.mName);
		dest.writeInt(this.mUserId);
		dest.writeString(this.mCountryCode);
		dest.writeString(this.mPhoneNo);
		dest.writeString(this.mAddress);
		dest.writeInt(this.mStateId);
		dest.writeInt(this.mCityId);
		dest.writeString(this.mZipCode);
		dest.writeString(this.mEmailId);
		dest.writeString(this.mStatus);
		dest.writeString(this.mType);
		dest.writeString(this.mCreatedDate);
		dest.writeString(this.mModifiedDate);
		dest.writeString(this.mIsTestData);
		dest.writeString(this.mIsDeleted);
		dest.writeString(this.mTags);
		dest.writeInt(this.mIsFav);
		// Pairs with createStringArrayList in the Parcel constructor.
		dest.writeStringList(this.mSubcategories);
	}

	@Override
	public int describeContents() {
		// 0 means the parcel holds no file descriptors.
		return 0;
	}

	/**
	 * Android uses this static CREATOR to rebuild instances and to allocate typed arrays of them.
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
}
