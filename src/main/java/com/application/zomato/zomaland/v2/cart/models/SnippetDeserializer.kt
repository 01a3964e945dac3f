/*
 * Custom Gson deserializer that turns a JSON object into a CartSection. It reads the "type" string
 * and lowercases it to choose a payload type token: offers, tnc or tickets. The payload comes from
 * "data", or from the key named by the type if "data" is absent. Any other type gives null data.
 * The type string is kept in its original case.
 */
package com.application.zomato.zomaland.v2.cart.models

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.payment.model.CartSection
import java.lang.reflect.Type
import java.util.Locale

class SnippetDeserializer : JsonDeserializer<CartSection> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): CartSection {
        val obj = json.asJsonObject
        // A missing type becomes an empty string, which matches no branch and so yields null data.
        val sectionType = obj?.get("type")?.asString ?: ""
        val jsonObject = json.asJsonObject

        val data = when (sectionType.lowercase(Locale.getDefault())) {
            "offers" -> getKnownData(jsonObject?.get("data") ?: jsonObject?.get(sectionType), OffersTypeToken().type)
            "tnc" -> getKnownData(jsonObject?.get("data") ?: jsonObject?.get(sectionType), TncTypeToken().type)
            "tickets" -> getKnownData(jsonObject?.get("data") ?: jsonObject?.get(sectionType), TicketsTypeToken().type)
            else -> null
        }
        return CartSection(sectionType, data)
    }

    /**
     * Returns null when there is no element, and also when JsonUtils.gson is null.
     */
    private fun getKnownData(data: JsonElement?, type: Type): Any? {
        data ?: return null
        return JsonUtils.gson?.fromJson<Any>(data, type)
    }
}
