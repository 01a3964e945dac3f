/*
 * Rating holder made of a type string and an untyped payload, both nullable.
 */
package com.library.zomato.ordering.feed.snippet.model

import com.library.zomato.ordering.feed.snippet.util.RatingJsonDeserializer

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.JsonAdapter as b
import com.google.gson.annotations.SerializedName as c

import java.io.Serializable

/**
 * Gson uses RatingJsonDeserializer for this type instead of plain reflection, so what data holds
 * depends on that deserializer.
 */
@b(RatingJsonDeserializer::class)
data class FeedResRatingData(
    @c(FeedResRatingData.RATING_TYPE)
    @a val type: String?,
    @c(FeedResRatingData.RATING_DATA)
    @a val data: Any?
) : Serializable {
    /**
     * Keeps the JSON key names in one place for the SerializedName annotations above.
     */
    companion object {
        const val RATING_TYPE = "type"
        const val RATING_DATA = "rating_data"
    }
}
