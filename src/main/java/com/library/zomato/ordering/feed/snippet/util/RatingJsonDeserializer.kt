/*
 * Turns a rating JSON object into FeedResRatingData by reading its "type" string and, for a known
 * type, parsing the object stored under a key equal to that string. Only "balloon", in any letter
 * case, is known; any other type keeps its type string with null data.
 */
package com.library.zomato.ordering.feed.snippet.util

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.library.zomato.ordering.feed.snippet.model.FeedResRatingData
import app.callback3.AnalyticsJsonHelper
import app.feed.rating.BaloonRatingTypeToken
import java.lang.reflect.Type

/**
 * Reads the rating kind from the "type" field and parses the object stored under that kind's key.
 */
class RatingJsonDeserializer : JsonDeserializer<FeedResRatingData> {

    override fun deserialize(jsonElement: JsonElement, type: Type, jsonDeserializationContext: JsonDeserializationContext): FeedResRatingData {
        // asJsonObject throws if the element is not a JSON object, so a non-object rating fails
        // here.
        val jsonObject = jsonElement.asJsonObject
        val ratingType = AnalyticsJsonHelper.jsonUtils?.fromJson<String>(jsonObject?.get("type"), String::class.java)
        val ratingTypeToken = when (ratingType?.toLowerCase()) {
            "balloon" -> BaloonRatingTypeToken()
            else -> null
        }?.type
        // The lookup key is the type exactly as received, so {"type":"balloon","balloon":{...}}
        // parses the "balloon" object with BaloonRatingTypeToken's type. A null jsonUtils leaves
        // both type and data null.
        val ratingData = ratingType?.let {
            ratingTypeToken?.let { token ->
                AnalyticsJsonHelper.jsonUtils?.fromJson<Any>(jsonObject?.get(it), token)
            }
        }
        return FeedResRatingData(
                type = ratingType,
                data = ratingData
        )
    }
}
