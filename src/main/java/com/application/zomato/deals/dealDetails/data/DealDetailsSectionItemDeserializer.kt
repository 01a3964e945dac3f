/*
 * Turns one JSON section item into a concrete DealDetailsSectionItem subtype. It reads the item's
 * "type" string, picks MultipleSubtitlesData or DealsCardNetworkDataType2, and parses the whole
 * element into that class with the Gson from JsonUtils rather than the supplied context.
 */
package com.application.zomato.deals.dealDetails.data

import app.deals.details.data.DealDetailsSectionItem as DealDetailsSectionItemData
import app.deals.details.data.MultipleSubtitlesData
import app.callback3.AnalyticsJsonHelper.JsonUtils
import com.application.zomato.deals.dealsCart.data.DealsCardNetworkDataType2
import com.google.gson.JsonDeserializationContext as n
import com.google.gson.JsonDeserializer as o
import com.google.gson.JsonElement as p
import java.lang.reflect.Type

class DealDetailsSectionItemDeserializer : o<DealDetailsSectionItemData> {
    override fun deserialize(json: p?, typeOfT: Type?, context: n?): DealDetailsSectionItemData? {
        // A null element throws at the !!. An element that isn't an object, or has no "type",
        // gives a null type, and the method then returns null.
        val type = (json!! as? com.google.gson.JsonObject)?.let { it.get("type") }?.asString
        // Any unlisted type string also maps to null, so that item deserializes to null.
        val clazz = when (type) {
            "MULTIPLE_SUBTITLES" -> MultipleSubtitlesData::class.java
            "DEAL_CARD_TYPE_2" -> DealsCardNetworkDataType2::class.java
            else -> null
        }
        return clazz?.let {
            com.google.gson.internal.Primitives.wrap(it).cast(
                JsonUtils.gson.fromJson(json, it)
            ) as DealDetailsSectionItemData?
        }
    }
}
