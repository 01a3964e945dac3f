/*
 * Top-level Gson model for a reviews response: the "restaurant" object and a "reviews" object
 * whose review_section list holds the ReviewSection entries. Fields are filled by deserialization
 * and read through the getters.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.RestaurantCompact;

import java.io.Serializable;

public class ReviewsApiResponse implements Serializable {

    @Expose
    @SerializedName("restaurant")
    public RestaurantCompact restaurantCompact;

    @Expose
    @SerializedName("reviews")
    public ReviewSectionsList reviewSections;

    public RestaurantCompact getRestaurantCompact() {
        return restaurantCompact;
    }

    public ReviewSectionsList getReviewSections() {
        return reviewSections;
    }

}
