/*
 * Turns a JSON object into a BGLayoutModel. It reads the "type" string and matches it, ignoring
 * case, against three known layout types. It then parses the payload into the matching data class
 * with the Gson instance from CacheStore.appCommunicator. The payload is read from a nested object
 * keyed by the type string exactly as written, and from "data" if that key is absent. An unknown
 * or missing type, or a missing Gson instance, gives a model wrapping null.
 */
package com.zomato.ui.lib.organisms.snippets.models

import app.bglayout.model.BGLayoutModel
import app.bglayout.model.BGLayoutType1Data
import app.bglayout.model.BGLayoutType2Data
import app.bglayout.model.BGLayoutType3Data
import d.b.b.a.cache.CacheStore
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type
import java.util.Locale

class BGLayoutDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement?, type: Type?, context: JsonDeserializationContext?): Any {
        val obj = json!!.asJsonObject
        var bgLayoutType1Data: Any? = null
        val bgLayoutModelType = obj?.get("type")?.asString

        if (obj != null && bgLayoutModelType != null) {
            // Only the match is lowercased: "BG_LAYOUT_TYPE_2" selects BGLayoutType2Data, but the
            // nested lookup below still uses the key "BG_LAYOUT_TYPE_2".
            val bgLayoutType = when (bgLayoutModelType.lowercase(Locale.getDefault())) {
                "bg_layout_type_1" -> BGLayoutType1Data::class.java
                "bg_layout_type_2" -> BGLayoutType2Data::class.java
                "bg_layout_type_3" -> BGLayoutType3Data::class.java
                else -> null
            }

            if (bgLayoutType != null) {
                // The payload sits under a key named after the type, otherwise under "data"
                val nestedJsonObject = obj.getAsJsonObject(bgLayoutModelType)
                if (nestedJsonObject != null) {
                    // With no communicator or Gson available, this returns an empty model at once.
                    val gson = CacheStore.appCommunicator?.getGson() ?: return BGLayoutModel(null)
                    bgLayoutType1Data = gson.fromJson(nestedJsonObject, bgLayoutType)
                }
                else {
                    val gson = CacheStore.appCommunicator?.getGson() ?: return BGLayoutModel(null)
                    // Gson returns null for a null JsonElement, so a payload missing under both
                    // keys leaves the wrapped value null.
                    val nestedJsonObject = obj.getAsJsonObject("data")
                    bgLayoutType1Data = gson.fromJson(nestedJsonObject, bgLayoutType)
                }
            }
        }

       // Map the above with BgLayoutModel
        return BGLayoutModel(bgLayoutType1Data)
    }
}
