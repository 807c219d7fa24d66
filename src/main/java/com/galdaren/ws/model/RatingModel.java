/*
 * Carries a rating summary: the values for rates 1 to 5, the average and the review count, all
 * kept as strings. Jackson maps them through the getters by the names on each @JsonProperty. The
 * Parcelable methods let the object pass between Android components, and writeToParcel and the
 * Parcel constructor must handle the fields in the same order.
 */
package com.galdaren.ws.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RatingModel implements Parcelable {

    /**
     * Every value is a string, so callers that need numbers must parse them and must handle null
     * or non-numeric text.
     */
    private String mRate1;
    private String mRate2;
    private String mRate3;
    private String mRate4;
    private String mRate5;
    private String mAverage;
    private String mReviewsAmount;

    public RatingModel() {
    }

    /**
     * Reads the seven strings in the exact order writeToParcel writes them, from mRate1 to
     * mReviewsAmount. If a field is added to or moved in only one of the two methods, every later
     * field reads the wrong value.
     */
    protected RatingModel(Parcel in) {
        this.mRate1 = in.readString();
        this.mRate2 = in.readString();
        this.mRate3 = in.readString();
        this.mRate4 = in.readString();
        this.mRate5 = in.readString();
        this.mAverage = in.readString();
        this.mReviewsAmount = in.readString();
    }

    @JsonProperty("rate_1")
    public String getRate1() {
        return mRate1;
    }

    public void setRate1(String mRate1) {
        this.mRate1 = mRate1;
    }

    @JsonProperty("rate_2")
    public String getRate2() {
        return mRate2;
    }

    public void setRate2(String mRate2) {
        this.mRate2 = mRate2;
    }

    @JsonProperty("rate_3")
    public String getRate3() {
        return mRate3;
    }

    public void setRate3(String mRate3) {
        this.mRate3 = mRate3;
    }

    @JsonProperty("rate_4")
    public String getRate4() {
        return mRate4;
    }

    public void setRate4(String mRate4) {
        this.mRate4 = mRate4;
    }

    @JsonProperty("rate_5")
    public String getRate5() {
        return mRate5;
    }

    public void setRate5(String mRate5) {
        this.mRate5 = mRate5;
    }

    @JsonProperty("average")
    public String getAverage() {
        return mAverage;
    }

    public void setAverage(String mAverage) {
        this.mAverage = mAverage;
    }

    @JsonProperty("reviews_amount")
    public String getReviewsAmount() {
        return mReviewsAmount;
    }

    public void setReviewsAmount(String mReviewsAmount) {
        this.mReviewsAmount = mReviewsAmount;
    }

    /**
     * The write order here must match the read order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mRate1);
        dest.writeString(this.mRate2);
        dest.writeString(this.mRate3);
        dest.writeString(this.mRate4);
        dest.writeString(this.mRate5);
        dest.writeString(this.mAverage);
        dest.writeString(this.mReviewsAmount);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR to rebuild objects from a Parcel and to size typed
     * arrays.
     */
    public static final Creator<RatingModel> CREATOR = new Creator<RatingModel>() {
        @Override
        public RatingModel createFromParcel(Parcel source) {
            return new RatingModel(source);
        }

        @Override
        public RatingModel[] newArray(int size) {
            return new RatingModel[size];
        }
    };
}
