package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One row of a restaurant's hours: the time range text and the days it applies to.
 */
public class TimingObject implements Serializable {

    @Expose
    @SerializedName("timing")
    private String timing;

    @Expose
    @SerializedName("days")
    private String days;

    public TimingObject() {
    }

    public TimingObject(String timing, String days) {
        this.timing = timing;
        this.days = days;
    }

    public String getTiming() {
        return timing;
    }

    public String getDays() {
        return days;
    }
}
