/*
 * Wraps a reply that reports an unrated booking and the user's seated state, plus display flags.
 * Its Container reads the reply from the "response" key of the JSON envelope. Each part stays null
 * when absent, except showFirstPopup, which defaults to false.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnratedBookingsResponse implements Serializable {

    @Expose
    @SerializedName("unrated_booking")
    public UnratedBookingDetails unratedBooking;

    @Expose
    @SerializedName("user_seated")
    public UserSeated userSeated;

    /**
     * Because this is an Integer, a missing show_blocker stays null, while the primitive boolean
     * below falls back to false.
     */
    @Expose
    @SerializedName("show_blocker")
    public Integer showBlocker;

    @Expose
    @SerializedName("show_feedback_first_popup")
    public boolean showFirstPopup;

    public UnratedBookingDetails getUnratedBooking() {
        return unratedBooking;
    }

    public UserSeated getUserSeated() {
        return userSeated;
    }

    public void setUnratedBooking(UnratedBookingDetails unratedBooking) {
        this.unratedBooking = unratedBooking;
    }

    public void setUserSeated(UserSeated userSeated) {
        this.userSeated = userSeated;
    }

    public Integer getShowBlocker() {
        return showBlocker;
    }

    public void setShowBlocker(Integer showBlocker) {
        this.showBlocker = showBlocker;
    }

    public boolean showFirstPopup() {
        return showFirstPopup;
    }

    public static class Container implements Serializable {

        @Expose
        @SerializedName("response")
        public UnratedBookingsResponse unratedBookings;

        public UnratedBookingsResponse getUnratedBookings() {
            return unratedBookings;
        }
    }
}
