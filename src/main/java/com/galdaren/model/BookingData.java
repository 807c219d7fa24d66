/*
 * Gson model of the store booking list reply, holding the status string and the bookings list and
 * exposing them through getters only. Booking_ models one booking, with its id, time and client
 * name.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GetStoreBookingList.
 */
public class BookingData {

    /**
     * Gson fills this from the "status" key; the class has no setter or constructor for it.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Bookings grouped by date.
     */
    @SerializedName("bookings")
    @Expose
    private List<Booking> bookings;

    public String getStatus() {
        return status;
    }

    public List<Booking> getBookings() {
        return bookings;
    }

    /**
     * One booking inside a date group.
     */
    public static class Booking_ {

        /**
         * A primitive, so Gson leaves it at 0 when the key is missing.
         */
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("booking_time")
        @Expose
        private String bookingTime;
        @SerializedName("fullname")
        @Expose
        private String fullname;

        public int getId() {
            return id;
        }

        public String getBookingTime() {
            return bookingTime;
        }

        public String getFullname() {
            return fullname;
        }
    }
}
