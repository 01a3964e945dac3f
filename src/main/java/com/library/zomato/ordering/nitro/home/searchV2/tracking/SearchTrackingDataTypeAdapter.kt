/*
 * Turns a JSON object into SearchTrackingData by reading its three keys through the shared JSON
 * helpers, parsing on_tap as a TapActionSet and on_impression as a BaseActionSet.
 */
package com.library.zomato.ordering.nitro.home.searchV2.tracking

import app.callback3.AnalyticsJsonHelper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class SearchTrackingDataTypeAdapter : JsonDeserializer<SearchTrackingData> {

    override fun deserialize(json: JsonElement, type: Type?, context: JsonDeserializationContext?): SearchTrackingData {
        // Gson's asJsonObject throws IllegalStateException when the element is not a JSON object.
        val jsonObject = json.asJsonObject

        // Arguments follow the constructor's positional order: payload, tap set, then impression
        // set. A missing key passes null from get into the helper.
        return SearchTrackingData(
            AnalyticsJsonHelper.JsonUtils.parseString(jsonObject?.get("common_payload")),
            AnalyticsJsonHelper.JsonUtils.parseObject(jsonObject?.get("on_tap"), SearchTrackingData.TapActionSet::class.java),
            AnalyticsJsonHelper.JsonUtils.parseObject(jsonObject?.get("on_impression"), SearchTrackingData.BaseActionSet::class.java)
        )
    }
}
