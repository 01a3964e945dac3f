/*
 * Gson wrapper for the "review_section" array, holding the ReviewSection entries of a reviews
 * response.
 */
package com.zomato.ui.android.snippets.network.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReviewSectionsList implements Serializable {
    @Expose
    @SerializedName("review_section")
    public List<ReviewSection> reviewSections;

    public List<ReviewSection> getReviewSections() {
        return reviewSections;
    }

    public void setReviewSections(List<ReviewSection> reviewSections) {
        this.reviewSections = reviewSections;
    }
}
