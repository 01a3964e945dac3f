/*
 * Parses APIData by first reading the "type" string, then reading the JSON member named by that
 * value. For the two known API types that member becomes BaseAPIData; any other type leaves data
 * null.
 */
package com.library.zomato.ordering.searchv14.data

import app.callback3.AnalyticsJsonHelper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class APIDataDeserialiser : JsonDeserializer<APIData> {

    private fun deserializeJson(jsonObject: JsonObject?, type: String?): Any? {
        // Matching is case-insensitive, so "Blank_State_API" is accepted, but the member lookup
        // below still uses the original spelling.
        val typedToken = when (type?.toLowerCase()) {
            APITypes.TYPE_AUTOSUGGESTION_API -> object : TypeToken<BaseAPIData?>() {}.type
            APITypes.TYPE_BLANK_STATE_API -> object : TypeToken<BaseAPIData?>() {}.type
            else -> null
        }
        // Yields null when the type is unknown or when JsonUtils is null.
        return typedToken?.let {
            AnalyticsJsonHelper.JsonUtils?.fromJson(jsonObject?.get(type), it)
        }
    }
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): APIData {

        // asJsonObject throws if the element is not a JSON object.
        val jsonObject = json?.asJsonObject
        val type = AnalyticsJsonHelper.JsonUtils?.fromJson(jsonObject?.get(APIData.TYPE), String::class.java)

        return APIData(type, deserializeJson(jsonObject, type))
    }
}
