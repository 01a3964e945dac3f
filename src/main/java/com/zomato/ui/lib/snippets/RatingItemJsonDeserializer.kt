/*
 * Gson deserializer for a rating item envelope. It reads the "type" string, takes the member whose
 * key equals that string, and parses it as TagData, RatingData, TextRatingItemData or
 * BlockRatingItemData for "tag", "stars", "text" or "block", using the Gson instance from
 * CacheStore.appCommunicator. Example: {"type":"stars","stars":{...}} yields a RatingData payload.
 */
package com.zomato.ui.lib.snippets

import d.b.b.a.cache.CacheStore
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.TagData
import java.io.Serializable
import java.lang.reflect.Type

class RatingItemJsonDeserializer : JsonDeserializer<Any> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Any? {
        val jObject = json.asJsonObject
        val jType = jObject?.get("type")
        val ratingItem = jType?.asString
        val jValue = json.asJsonObject?.get(ratingItem)
        var data: Any? = null

        when (ratingItem) {
            "tag" -> data = CacheStore.appCommunicator?.getGson()
                ?.fromJson(jValue, TagData::class.java)
            "stars" -> data = CacheStore.appCommunicator?.getGson()
                ?.fromJson(jValue, RatingData::class.java)
            "text" -> data = CacheStore.appCommunicator?.getGson()
                ?.fromJson(jValue, TextRatingItemData::class.java)
            "block" -> data = CacheStore.appCommunicator?.getGson()
                ?.fromJson(jValue, BlockRatingItemData::class.java)
        }

        // An unknown type or a missing appCommunicator leaves data null, and a
        // RatingSnippetItemData carrying the raw type and a null payload is still returned.
        return RatingSnippetItemData(jType?.asString, data as Serializable?)
    }

}
