/*
 * Holds one store review: the user id, store id, rate, review text and creation date, plus the
 * access key and device type that are sent with it. It extends RequestObject, so Jackson also
 * writes the inherited education and list fields, skips nulls and ignores unknown keys. Only the
 * five review fields pass through a Parcel.
 */
package com.galdaren.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.realm.annotations.PrimaryKey;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class StoreReviewModel extends RequestObject implements Parcelable {

	@PrimaryKey
	private String mUserId;
	private int mStoreId;
	private String mRate;
	private String mReviewText;
	private String mCreatedDate;
	/**
	 * Neither access_key nor device_type is written to the parcel, so both are null after a parcel
	 * round trip.
	 */
	private String access_key;
	private String device_type;

	@JsonProperty("device_type")
	public String getDevice_type() {
		return device_type;
	}

	public void setDevice_type(String device_type) {
		this.device_type = device_type;
	}

	/**
	 * Reads the five review fields in writeToParcel's order. The inherited RequestObject fields
	 * and the two key fields stay null.
	 */
	protected StoreReviewModel(Parcel in) {
		this.mUserId = in.readString();
		this.mStoreId = in.readInt();
		this.mRate = in.readString();
		this.mReviewText = in.readString();
		this.mCreatedDate = in.readString();
	}

	/**
	 * Jackson uses this constructor before it fills the fields through the setters.
	 */
	public StoreReviewModel(){

	}
	
	@JsonProperty("user_id")
	public String getUserId() {
		return mUserId;
	}

	public void setUserId(String userId) {
		this.mUserId = userId;
	}

	@JsonProperty("store_id")
	public int getStoreId() {
		return mStoreId;
	}

	public void setStoreId(int storeId) {
		this.mStoreId = storeId;
	}

	@JsonProperty("access_key")
	public String getAccess_key() {
		return access_key;
	}

	public void setAccess_key(String access_key) {
		this.access_key = access_key;
	}

	@JsonProperty("rate")
	public String getRate() {
		return mRate;
	}

	public void setRate(String rate) {
		this.mRate = rate;
	}

	@JsonProperty("review_text")
	public String getReviewText() {
		return mReviewText;
	}

	public void setReviewText(String reviewText) {
		this.mReviewText = reviewText;
	}

	/**
	 * The JSON key is "created", which differs from the "created_date" key that StoreDetailsModel
	 * uses.
	 */
	@JsonProperty("created")
	public String getCreatedDate() {
		return mCreatedDate;
	}

	public void setCreatedDate(String createdDate) {
		this.mCreatedDate = createdDate;
	}

	/**
	 * Writes only the review fields, in the same order the Parcel constructor reads them.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.mUserId);
		dest.writeInt(this.mStoreId);
		dest.writeString(this.mRate);
		dest.writeString(this.mReviewText);
		dest.writeString(this.mCreatedDate);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses this CREATOR to rebuild reviews from a Parcel and to size typed arrays.
	 */
	public static final Creator<StoreReviewModel> CREATOR = new Creator<StoreReviewModel>() {
		@Override
		public StoreReviewModel createFromParcel(Parcel source) {
			return new StoreReviewModel(source);
		}

		@Override
		public StoreReviewModel[] newArray(int size) {
			return new StoreReviewModel[size];
		}
	};
}
