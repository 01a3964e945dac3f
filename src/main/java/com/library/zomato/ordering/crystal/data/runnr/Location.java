package com.library.zomato.ordering.crystal.data.runnr;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson model of one point of a map path (a marker's "path" list): its latitude and longitude, 0
 * when the key is absent.
 */
public class Location implements Serializable {

    @Expose
    @SerializedName("latitude")
    private double latitude;

    @Expose
    @SerializedName("longitude")
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
