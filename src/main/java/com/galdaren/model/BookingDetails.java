/*
 * Gson model of the reply for one booking's detail: a status string and a single Bookings object
 * holding the date, time, phone, client name and observations.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetStoreBookingDetail.
 */
public class BookingDetails {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * One object, not a list, though the JSON key is "bookings".
     */
    @SerializedName("bookings")
    @Expose
    private Bookings bookings;

    public String getStatus() {
        return status;
    }

    public Bookings getBookings() {
        return bookings;
    }

    public static class Bookings {

        /**
         * Date and time arrive as separate raw strings; nothing here parses or joins them.
         */
        @SerializedName("booking_date")
        @Expose
        private String bookingDate;
        @SerializedName("booking_time")
        @Expose
        private String bookingTime;
        @SerializedName("phone_no")
        @Expose
        private String phoneNo;
        @SerializedName("fullname")
        @Expose
        private String fullname;
        /**
         * Null when the reply has no "observations" key.
         */
        @SerializedName("observations")
        @Expose
        private String observations;

        public String getBookingDate() {
            return bookingDate;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public String getFullname() {
            return fullname;
        }

        public String getObservations() {
            return observations;
        }
    }
}
