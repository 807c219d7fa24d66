/*
 * Gson model of one booking date and the bookings listed under it, read from the keys booking_date
 * and booking.
 */
package com.galdaren.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Booking {

    @SerializedName("booking_date")
    @Expose
    private String bookingDate;
    /**
     * Stays null when the booking key is absent, so callers must check it before iterating.
     */
    @SerializedName("booking")
    @Expose
    private List<BookingData.Booking_> booking = null;

    public String getBookingDate() {
        return bookingDate;
    }

    public void setBookingDate(String bookingDate) {
        this.bookingDate = bookingDate;
    }

    public List<BookingData.Booking_> getBooking() {
        return booking;
    }

    public void setBooking(List<BookingData.Booking_> booking) {
        this.booking = booking;
    }

}
