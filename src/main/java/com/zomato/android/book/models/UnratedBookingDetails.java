/*
 * Describes one booking the user has not yet rated, as parsed by Gson: ids for the user, the order
 * and the restaurant, the booking time, status and provider, rating content for the visited and
 * not-visited cases, a pre-rating popup, and two int flags. The class has getters but no setters,
 * so its values come only from parsing or direct field access. isBookingConfirmed and isBlocker
 * turn the int flags into booleans.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnratedBookingDetails implements Serializable {

    /**
     * As ints, a missing user_id or res_id reads as 0.
     */
    @Expose
    @SerializedName("user_id")
    public int userId;

    @Expose
    @SerializedName("order_id")
    public String orderId;

    @Expose
    @SerializedName("res_id")
    public int resId;

    @Expose
    @SerializedName("restaurant")
    public Restaurant restaurant;

    @Expose
    @SerializedName("booking_time")
    public String bookingTime;

    @Expose
    @SerializedName("booking_status")
    public int bookingStatusId;

    /**
     * The JSON key booking_from is read into a field named providerName.
     */
    @Expose
    @SerializedName("booking_from")
    public String providerName;

    @Expose
    @SerializedName("rating_not_visited")
    public RatingDetails notVisitedRatingDetails;

    @Expose
    @SerializedName("rating_visited")
    public RatingParentModel visitedRatingDetails;

    @Expose
    @SerializedName("pre_rating")
    public PreRatingPopDetails preRatingPopDetails;

    /**
     * These flags are read as ints, and only the value 1 counts as true in the boolean getters
     * below, so 0, 2 or -1 all give false.
     */
    @Expose
    @SerializedName("is_booking_confirmed")
    public int bookingConfirmed;

    @Expose
    @SerializedName("is_blocker")
    public int blocker;

    public int getUserId() {
        return userId;
    }

    /**
     * Returns null when orderId is missing from the JSON.
     */
    public String getOrderId() {
        return orderId;
    }

    public int getResId() {
        return resId;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public int getBookingStatusId() {
        return bookingStatusId;
    }

    public String getProviderName() {
        return providerName;
    }

    public RatingDetails getNotVisitedRatingDetails() {
        return notVisitedRatingDetails;
    }

    public RatingParentModel getVisitedRatingDetails() {
        return visitedRatingDetails;
    }

    public PreRatingPopDetails getPreRatingPopDetails() {
        return preRatingPopDetails;
    }

    public boolean isBookingConfirmed() {
        return bookingConfirmed == 1;
    }

    public boolean isBlocker() {
        return blocker == 1;
    }
}
