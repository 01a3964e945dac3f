/*
 * Carries two analytics events parsed from the "click_data" and "impression_data" keys; with no
 * methods, callers read the public fields, which stay null when a key is absent.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import app.analytics.event.AnalyticsEvent;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackingData implements Serializable {
    @Expose
    @SerializedName("click_data")
    public AnalyticsEvent clickEvent;

    @Expose
    @SerializedName("impression_data")
    public AnalyticsEvent impressionEvent;
}
