package com.application.zomato.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.Review;

import java.io.Serializable;
import java.util.ArrayList;

/** A page of reviews as the reviews endpoints return it (a list of wrapped reviews). */
public class ReviewResponse implements Serializable {

    @Expose
    @SerializedName("reviews")
    public ArrayList<Review.Container> reviewContainers;

    /** Unwraps the reviews; an absent "reviews" key gives an empty list. */
    public ArrayList<Review> getReviews() {
        ArrayList<Review> reviews = new ArrayList<>();
        if (reviewContainers != null) {
            for (Review.Container container : reviewContainers) {
                reviews.add(container.getReview());
            }
        }
        return reviews;
    }
}
