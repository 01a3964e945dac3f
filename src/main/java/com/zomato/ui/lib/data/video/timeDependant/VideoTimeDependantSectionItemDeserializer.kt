/*
 * Picks a section item class from the item's "type" string, then parses the whole object again
 * with the Gson held by CacheStore.appCommunicator.
 */
package com.zomato.ui.lib.data.video.timeDependant

import d.b.b.a.cache.CacheStore
import d.b.b.a.q.mediasnippet.MediaSectionRestaurantType
import d.b.b.a.q.mediasnippet.MediaSectionTitleDescriptionButtonType
import d.b.b.a.q.mediasnippet.StickyCtaDataType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.lang.reflect.Type

class VideoTimeDependantSectionItemDeserializer : JsonDeserializer<VideoTimeDependantSectionItem?> {

    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): VideoTimeDependantSectionItem? {

        // An element that is not an object, or that has no type key, yields null.
        if (json is JsonObject
            && json.has(VideoTimeDependantSection.TYPE)) {
            // asString throws if the type value is a JSON object.
            val type = json.get(VideoTimeDependantSection.TYPE).asString
            // For example, type "ORDER_ITEM_ACTION_ACTIVE" selects StickyCtaDataType().type; an
            // unknown value maps to null, and the method then returns null.
            val actionButtonDataType = when (type) {
                VideoTimeDependantSection.TYPE_TITLE_DESCRIPTION_BUTTON -> MediaSectionTitleDescriptionButtonType().type
                VideoTimeDependantSection.SIMILAR_RES_LIST -> MediaSectionRestaurantType().type
                VideoTimeDependantSection.ORDER_ITEM_ACTION_ACTIVE -> StickyCtaDataType().type
                else -> null
            }

            if (actionButtonDataType != null) {
                // The result is also null when appCommunicator or its Gson is null.
                return CacheStore.appCommunicator?.getGson()?.fromJson(json, actionButtonDataType)
            }
        }

        return null
    }
}
