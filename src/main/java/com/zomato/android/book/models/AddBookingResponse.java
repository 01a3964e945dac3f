/*
 * Holds a booking, an order id and a provider's restaurant message read from JSON, on top of
 * whatever BookingBaseResponse carries. Container matches a body that nests this object under a
 * "response" key.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddBookingResponse extends BookingBaseResponse implements Serializable {

    @SerializedName("booking")
    @Expose
    public BookingDetails bookingDetails;

    @SerializedName("order_id")
    @Expose
    public String orderId;

    @SerializedName("provider_response")
    @Expose
    public ProviderResponse providerResponse;

    public BookingDetails getBookingDetails () { return bookingDetails; }

    public String getOrderId() { return orderId; }

    public void setBookingDetails(BookingDetails bookingDetails) { this.bookingDetails = bookingDetails; }

    public void setOrderId(String orderId) { this.orderId = orderId; }

    /**
     * A non-static inner class, so each ProviderResponse instance is tied to an enclosing
     * AddBookingResponse.
     */
    public class ProviderResponse implements Serializable {
        @SerializedName("restaurant_message")
        @Expose
        public String restaurantMessage;
    }

    public static class Container {
        @SerializedName("response")
        @Expose
        public AddBookingResponse addBookingResponse;
    }
}
