/*
 * Base class for review section items whose concrete class is chosen from the JSON "type" string.
 */
package com.application.zomato.review.display.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Gson sends every BaseReviewSectionItemData parse to this deserializer, which compares "type"
 * against these enum strings.
 */
@JsonAdapter(ReviewSectionItemDataDeserializer::class)
open class BaseReviewSectionItemData {

    enum class BaseReviewSectionItemDataTypes(val type: String) {
        TYPE_RH_SCORE("RH_SCORE"),
        TYPE_TAG_PILL("TAG_PILL"),
        TYPE_RESTAURANT_RATING("REVIEW_MULTI_RATING")
    }

    @Expose
    @SerializedName("type")
    var type: String? = null

    companion object {
        const val TYPE = "type"
    }
}
