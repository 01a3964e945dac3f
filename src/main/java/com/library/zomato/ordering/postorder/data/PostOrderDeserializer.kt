/*
 * Turns one JSON layout object into a PostOrderResultData that pairs its type string with a typed
 * item model. deserialize reads the "type" key and passes it, with the object, to deserializeJson.
 * deserializeJson maps the string to one of nine model classes, picks the payload element and
 * parses it through AnalyticsJsonHelper.JsonUtils. A type that matches no constant gives null
 * data, but the type string is still kept in the result.
 */
package com.library.zomato.ordering.postorder.data

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.callback3.AnalyticsJsonHelper

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class PostOrderDeserializer : JsonDeserializer<PostOrderResultData> {

    companion object {

        const val POST_ORDER_IMAGE_TEXT = "POST_ORDER_IMAGE_TEXT"

        const val POST_ORDER_IMAGE = "POST_ORDER_IMAGE"

        const val POST_ORDER_TEXT_FIELD = "POST_ORDER_TEXT_FIELD"

        const val POST_ORDER_BUTTON = "POST_ORDER_BUTTON"

        const val POST_ORDER_TEXT = "POST_ORDER_TEXT"

        const val POST_ORDER_HEADER = "POST_ORDER_HEADER"

        const val POST_ORDER_TAGS = "POST_ORDER_TAGS"

        const val POST_ORDER_VALET = "POST_ORDER_VALET"

        const val POST_ORDER_ICON_TEXT = "POST_ORDER_ICON_TEXT"

        const val LAYOUT_TYPE_KEY = "type"

        const val LAYOUT_DATA_KEY = "data"
    }

    /**
     * Returns null without parsing when type matches none of the nine constants, which includes a
     * null type.
     */
    private fun deserializeJson(jsonObject: JsonObject?, type: String?): UniversalRvData? {

        // Matching is exact and case-sensitive: "POST_ORDER_TAGS" selects PostOrderTagsData, but
        // "post_order_tags" falls to else.
        val cls = when(type) {
            POST_ORDER_HEADER -> PostOrderHeaderData::class.java
            POST_ORDER_ICON_TEXT -> PostOrderIconTextData::class.java
            POST_ORDER_VALET -> PostOrderValetData::class.java
            POST_ORDER_IMAGE_TEXT -> PostOrderImageTextData::class.java
            POST_ORDER_TAGS -> PostOrderTagsData::class.java
            POST_ORDER_TEXT -> PostOrderTextData::class.java
            POST_ORDER_IMAGE -> PostOrderImageData::class.java
            POST_ORDER_TEXT_FIELD -> PostOrderTexFieldData::class.java
            POST_ORDER_BUTTON -> PostOrderButtonData::class.java

            else -> null
        }

        // Payload sits under "data", or else under a key named after the layout type
        return cls?.let {
            // Example: {"type":"POST_ORDER_TEXT","POST_ORDER_TEXT":{...}} has no "data" key, so
            // the object under "POST_ORDER_TEXT" is parsed. If both keys exist, "data" wins.
            val dataJsonElement =
                jsonObject?.get(LAYOUT_DATA_KEY) ?: jsonObject?.get(type)
            AnalyticsJsonHelper.JsonUtils.fromJson<UniversalRvData>(
                dataJsonElement,
                it
            )
        }
    }

    /**
     * json must be a JSON object, because Gson's asJsonObject throws for arrays, primitives and
     * JsonNull.
     */
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): PostOrderResultData {
        val layoutTypeJsonElement =
            json?.asJsonObject?.get("type")
        // A missing "type" key gives a null layoutType, and the item data then comes back null.
        val layoutType = layoutTypeJsonElement?.asString
        return PostOrderResultData(layoutType, deserializeJson(json?.asJsonObject, layoutType))
    }

}
