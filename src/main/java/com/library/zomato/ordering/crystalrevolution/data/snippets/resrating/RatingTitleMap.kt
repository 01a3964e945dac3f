/*
 * Maps the rating values one to five to title texts, read from a JSON object whose keys are the
 * digits "1" through "5".
 */
package com.library.zomato.ordering.crystalrevolution.data.snippets.resrating

import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * There are no defaults, so Kotlin callers must pass all five; through Gson, a key absent from the
 * JSON leaves its property null, so {"3": {...}} fills only ratingTitle3.
 */
data class RatingTitleMap(
    @Expose @SerializedName("1") val ratingTitle1: TextData?,
    @Expose @SerializedName("2") val ratingTitle2: TextData?,
    @Expose @SerializedName("3") val ratingTitle3: TextData?,
    @Expose @SerializedName("4") val ratingTitle4: TextData?,
    @Expose @SerializedName("5") val ratingTitle5: TextData?
) {
    override fun toString(): String {
        return "RatingTitleMap(ratingTitle1=$ratingTitle1, ratingTitle2=$ratingTitle2, ratingTitle3=$ratingTitle3, " +
                "ratingTitle4=$ratingTitle4, ratingTitle5=$ratingTitle5)"
    }
}
