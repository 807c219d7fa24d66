/*
 * Gson model of the user details reply. It carries the status and message, the user list whose
 * elements hold the points, and three flags kept as strings.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of getUserDetails: the user's points and whether the points for Instagram and Play Store
 * were already earned and a payment request is pending. Flags are "1" or "0".
 */
public class UserDetails {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * A list even for one user, so reading the points means taking an element, for example the
     * first.
     */
    @SerializedName("user")
    @Expose
    private List<User> user;
    /**
     * Kept as strings, so "1" or "0" is compared as text; Gson does not turn the flag into a
     * boolean.
     */
    @SerializedName("instagram_point_earned")
    @Expose
    private String instagramPointEarned;
    @SerializedName("playstore_point_earned")
    @Expose
    private String playstorePointEarned;
    @SerializedName("is_request_under_approval")
    @Expose
    private String isRequestUnderApproval;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<User> getUser() {
        return user;
    }

    public String getInstagramPointEarned() {
        return instagramPointEarned;
    }

    public String getPlaystorePointEarned() {
        return playstorePointEarned;
    }

    public String getIsRequestUnderApproval() {
        return isRequestUnderApproval;
    }

    public static class User {

        @SerializedName("points")
        @Expose
        private String points;

        /**
         * Points stay a string; parsing them into a number is left to the caller.
         */
        public String getPoints() {
            return points;
        }
    }
}
