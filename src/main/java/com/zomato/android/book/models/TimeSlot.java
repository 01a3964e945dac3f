/*
 * Models one bookable time slot read by Gson: its date, its time, a display form of the time, an
 * optional nearWeight and a ReqParams object of request parameters. SeatingArea stores and unwraps
 * Containers of TimeSlot, which matches JSON where each slot sits under a "timeslot" key.
 */
package com.zomato.android.book.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TimeSlot implements Serializable {

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("time")
    public String time;

    @Expose
    @SerializedName("display_time")
    public String displayTime;

    /**
     * Because this is an Integer rather than an int, a missing near_weight stays null, and
     * unboxing it into an int without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("near_weight")
    public Integer nearWeight;

    @Expose
    @SerializedName("req_params")
    public ReqParams reqParams;

    public String getDate() {
        return date;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public Integer getNearWeight() {
        return nearWeight;
    }

    public ReqParams getReqParams() {
        return reqParams;
    }

    public String getTime() {
        return time;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setNearWeight(Integer nearWeight) {
        this.nearWeight = nearWeight;
    }

    public void setReqParams(ReqParams reqParams) {
        this.reqParams = reqParams;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * This inner class is not static, so each instance carries a hidden reference to a TimeSlot.
     * It implements Serializable so that a TimeSlot whose reqParams is set can be serialized.
     */
    public class ReqParams implements Serializable {

        /**
         * The field name starts with a capital letter and matches the JSON key exactly.
         */
        @Expose
        @SerializedName("RestaurantLocationId")
        public Integer RestaurantLocationId;

        @Expose
        @SerializedName("correlation_data")
        public String correlationData;

        public String getCorrelationData() {
            return correlationData;
        }

        public Integer getRestaurantLocationId() {
            return RestaurantLocationId;
        }

        public void setCorrelationData(String correlationData) {
            this.correlationData = correlationData;
        }

        public void setRestaurantLocationId(Integer restaurantLocationId) {
            // The parameter differs from the field only in the case of its first letter, so the
            // bare name on the left is the field.
            RestaurantLocationId = restaurantLocationId;
        }
    }

    /**
     * This class is static, unlike ReqParams, so it can be created without a TimeSlot, as
     * SeatingArea.setTimeSlots does with new TimeSlot.Container().
     */
    public static class Container implements Serializable{

        @Expose
        @SerializedName("timeslot")
        public TimeSlot timeSlot;

        public TimeSlot getTimeSlot() {
            return timeSlot;
        }

        public void setTimeSlot(TimeSlot timeSlot) {
            this.timeSlot = timeSlot;
        }

    }
}
