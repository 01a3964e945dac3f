/*
 * Gson deserializer that turns one entry of the collection items list into a concrete item class.
 * It reads the entry's type string, maps four known values to classes, then parses the whole
 * element as that class. An unknown or missing type yields null rather than an error.
 */
package com.application.zomato.bookmarks.data

import app.bookmarks.deserialization.NextPageDeserializerBinding
import app.callback3.AnalyticsJsonHelper.JsonUtils
import com.google.gson.JsonDeserializationContext as n
import com.google.gson.JsonDeserializer as o
import com.google.gson.JsonElement as p
import com.google.gson.internal.Primitives
import java.lang.reflect.Type

class NextPageBookmarkCollectionItemDeserializer : o<NextPageDeserializerBinding> {
    override fun deserialize(json: p?, type: Type?, context: n?): NextPageDeserializerBinding? {
        val jsonObject = json?.asJsonObject
        // A missing type key gives null here, and null falls to the else branch.
        val itemType = jsonObject?.get("type")?.asString
        val model: Class<out NextPageDeserializerBinding>? = when(itemType) {
            "ITEM_TYPE_TEXT_TAGS" -> NextPageBookmarkTagsItem::class.java
            "ITEM_TYPE_COLLECTION_SELECTION" -> NextPageBookmarkCollectionSelectionItem::class.java
            "ITEM_TYPE_TEXT_INPUT" -> NextPageBookmarkInputTextItem::class.java
            "ITEM_TYPE_ACTION" -> NextPageBookmarkActionItem::class.java
            else -> null
        }
        // The same element is parsed again as the chosen class; for example, ITEM_TYPE_ACTION
        // yields a NextPageBookmarkActionItem. Cast then checks the result against that class.
        return model?.run { Primitives.wrap(model).cast(JsonUtils.fromJson(json, model)) }
    }
}
