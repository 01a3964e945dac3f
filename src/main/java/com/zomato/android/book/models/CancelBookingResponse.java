/*
 * Holds a BookingDetails read from a "booking" key, on top of whatever BookingBaseResponse
 * carries; Container matches a body that nests it under "response".
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CancelBookingResponse extends BookingBaseResponse {

    @SerializedName("booking")
    @Expose
    public BookingDetails bookingDetails;

    public BookingDetails getBookingDetails() { return bookingDetails; }

    public void setBookingDetails(BookingDetails bookingDetails) { this.bookingDetails = bookingDetails; }

    /**
     * Unlike AddBookingResponse.Container, this wrapper has a getter and a setter, and both work
     * on the public field directly.
     */
    public static class Container {
        @SerializedName("response")
        @Expose
        public CancelBookingResponse cancelBookingResponse;

        public CancelBookingResponse getCancelBookingResponse() {
            return cancelBookingResponse;
        }

        public void setCancelBookingResponse(CancelBookingResponse cancelBookingResponse) {
            this.cancelBookingResponse = cancelBookingResponse;
        }
    }
}
