/*
 * Gson deserializer for TabFloatingViewData that reads the object's "type" string and uses it to
 * choose the payload class. deserialize passes that type to deserializeJson. For "toggle",
 * deserializeJson parses the field of the same name as ToggleData using the app communicator's
 * Gson. Any other type, or a missing one, leaves floatingViewData null.
 */
package com.library.zomato.ordering.home.data

import d.b.b.a.cache.CacheStore
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.library.zomato.ordering.searchv14.goldtoggle.TabFloatingViewData
import com.library.zomato.ordering.searchv14.goldtoggle.ToggleData
import java.lang.reflect.Type

class TabFloatingViewJsonDeserializer : JsonDeserializer<TabFloatingViewData> {

    private fun deserializeJson(json: JsonObject?, field: String?): Any? {

        var data: Any? = null

        if (field != null) {
            val jsonField = json?.get(field)

            val klass: Class<out Any>? = when (field) {
                "toggle" -> ToggleData::class.java
                else -> null
            }

            if (klass != null) {
                // If appCommunicator or its Gson is null, data stays null instead of raising an
                // error.
                data = CacheStore.appCommunicator?.getGson()?.fromJson(jsonField, klass)
            }
        }

        return data
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): TabFloatingViewData {
        // asJsonObject throws for an element that is not a JSON object. A missing "type" gives a
        // null type and null data.
        val typeField = json?.asJsonObject?.get("type")
        return TabFloatingViewData(floatingViewType = typeField?.asString,
                floatingViewData = deserializeJson(json?.asJsonObject, typeField?.asString))
    }
}
