package com.zomato.zdatakit.restaurantModals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** A restaurant's customised timings; the happy-hour rows so far. */
public class TimingContainer implements Serializable {

    @Expose
    @SerializedName("happy_hours")
    private List<TimingObject> happyHours;

    public List<TimingObject> getHappyHours() {
        return happyHours;
    }
}
