/*
 * Carries a dish rating as parsed by Gson: a numeric value from the "value" key and a text from
 * "total_rating_text"; value is 0.0 when its key is absent.
 */
package com.library.zomato.ordering.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZMenuDishRating implements Serializable {

    @SerializedName("total_rating_text")
    @Expose
    public String totalRatings;

    @SerializedName("value")
    @Expose
    public double value;

    public String getTotalRatings() {
        return totalRatings;
    }

    public void setTotalRatings(String totalRatings) {
        this.totalRatings = totalRatings;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
