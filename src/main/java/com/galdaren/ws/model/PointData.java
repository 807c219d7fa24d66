/*
 * Maps a points reply for Gson: status and message at the top, and a nested data object whose
 * points value is the user's new total.
 */
package com.galdaren.ws.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of addReferalPoint: the user's points after the change.
 */
public class PointData {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Holds the data object; points is an Integer, so an absent key stays null rather than 0.
     */
    public static class Data {

        @SerializedName("points")
        @Expose
        private Integer points;

        public Integer getPoints() {
            return points;
        }
    }
}
