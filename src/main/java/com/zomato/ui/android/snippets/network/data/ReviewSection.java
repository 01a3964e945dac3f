/*
 * Gson model for one review category: its id, display name, total count, empty-state message and a
 * "reviews_array" of Review containers. getReviews unwraps that array into plain Review objects,
 * and the other getters return their fields unchanged. The array has no setter, so only
 * deserialization or direct field access fills it.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.zomato.zdatakit.restaurantModals.Review;

import app.resources3.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReviewSection implements Serializable {

    @Expose
    @SerializedName("empty_state_message")
    public String emptyStateMessage;

    @Expose
    @SerializedName("category_id")
    public String categoryId;

    @Expose
    @SerializedName("name")
    public String name;

    /**
     * Stays 0 when the key is missing, since it is a primitive int.
     */
    @Expose
    @SerializedName("total_count")
    public int totalCount;

    @Expose
    @SerializedName("reviews_array")
    public List<Review.Container> reviews;

    public String getCategoryId() {
        return categoryId;
    }

    public String getEmptyStateMessage() {
        return emptyStateMessage;
    }

    public String getName() {
        return name;
    }

    public ArrayList<Review> getReviews() {
        // The local list shadows the field, which is why the loop reads this.reviews. Returns a
        // new list, empty when the array is null or empty, and a container's null review is added
        // as it is.
        ArrayList<Review> reviews = new ArrayList<>(1);
        if(!ListUtils.isNullOrEmpty(this.reviews)) {
            for(Review.Container container : this.reviews) {
                reviews.add(container.getReview());
            }
        }
        return reviews;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setEmptyStateMessage(String emptyStateMessage) {
        this.emptyStateMessage = emptyStateMessage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
