/*
 * Picks the concrete section item class for a polymorphic DealsHistoryItemBase by reading the JSON
 * object's "type" string, then parses the same element into that class with a shared Gson
 * instance. An unknown type string gives null instead of an error.
 */
package com.application.zomato.deals.dealsHistory.data

import app.deals.history.data.DealsHistoryItem
import app.deals.history.data.DealsHistoryItemBase
import app.deals.history.data.DealsHistoryRestaurant
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.callback3.AnalyticsJsonHelper as JsonHelper
import java.lang.reflect.Type

class DealsHistoryPageSectionItemDeserializer : JsonDeserializer<DealsHistoryItemBase> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DealsHistoryItemBase? {

        // The element must be a JSON object, or asJsonObject throws; a missing "type" key gives
        // null here, which falls to the else branch.
        val typeElement = json?.asJsonObject?.get("type")
        return when (typeElement?.asString) {
            "DEAL_CARD_TYPE_3" -> DealsHistoryItem::class.java.cast(
                JsonHelper.gson.fromJson(json, DealsHistoryItem::class.java)
            )
            "RES_HEADER_2" -> DealsHistoryRestaurant::class.java.cast(
                JsonHelper.gson.fromJson(json, DealsHistoryRestaurant::class.java)
            )
            else -> null
        }
    }
}
