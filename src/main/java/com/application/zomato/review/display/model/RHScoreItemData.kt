/*
 * Holds a score and its text as strings, both null when the JSON omits them, as one review section
 * item.
 */
package com.application.zomato.review.display.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.IReviewSectionItem

data class RHScoreItemData(
    @Expose @SerializedName("score") val score: String? = null,
    @Expose @SerializedName("text") val text: String? = null) :
    IReviewSectionItem
