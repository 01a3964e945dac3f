/*
 * Holds a titled set of highlighted reviews stored as Review.Container wrappers, with a total
 * count from total_count that is kept separately from the list.
 */
package com.zomato.restaurantkit.newRestaurant.data;

import com.zomato.zdatakit.restaurantModals.Review;

import app.resources3.ListUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class HighlightedReviews implements Serializable {

    @Expose
    @SerializedName("reviews")
    public ArrayList<Review.Container> reviews;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("total_count")
    public int totalCount;

    /**
     * Starts with an empty title and an empty list; totalCount stays 0 until it is set from JSON.
     */
    public HighlightedReviews() {
        this.title = "";
        this.reviews = new ArrayList<>();
    }

    /**
     * Returns a new list of unwrapped reviews, skipping null containers and containers whose
     * review is null. For three containers where the second has no review, the result has two
     * entries. A null or empty reviews list yields an empty result.
     */
    public ArrayList<Review> getReviews() {
        ArrayList<Review> arrayList = new ArrayList<>();
        if (!ListUtils.isNullOrEmpty(this.reviews)) {
            Iterator it = this.reviews.iterator();
            while (it.hasNext()) {
                Review.Container container = (Review.Container) it.next();
                if (!(container == null || container.getReview() == null)) {
                    arrayList.add(container.getReview());
                }
            }
        }
        return arrayList;
    }

    public String getTitle() {
        return this.title;
    }

    public void setReviews(ArrayList<Review.Container> reviews) {
        this.reviews = reviews;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
