/*
 * Builds AdData from a JSON object with a Gson instance taken from CacheStore when the
 * deserializer is created. It reads tracking_data, right_button and type, then uses the type value
 * to choose the payload class. If that Gson is null, every field comes back null.
 */
package com.zomato.ui.lib.data.ads

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zomato.ui.lib.data.ads.admob.GoogleAdMobData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.uitracking.TrackingData
import d.b.b.a.cache.CacheStore
import java.lang.reflect.Type

class AdDataJsonDeserializer : JsonDeserializer<AdData> {

    val gson: Gson?

    init {
        gson = CacheStore.appCommunicator?.getGson()
    }

    /**
     * Returns null for a null or unrecognised type. For type "Google", the lowercase "google"
     * selects GoogleAdMobData, but the payload is read from the key "Google" as written, not from
     * "google".
     */
    private fun deserializeJson(jsonObject: JsonObject?, type: String?): Any? {
        type?.let { adType ->
            val reqType = when (adType.toLowerCase()) {
                AdData.AD_TYPE_GOOGLE -> object : TypeToken<GoogleAdMobData?>() {}.type
                else -> null
            }
            reqType?.let {
                return gson?.fromJson(jsonObject?.get(type), reqType)
            }
            return null
        } ?: return null
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?,
                             context: JsonDeserializationContext?): AdData {
        val jsonObject = json?.asJsonObject
        val trackingData: List<TrackingData>? = gson?.fromJson(jsonObject?.get(AdData.TRACKING_DATA),
                object : TypeToken<List<TrackingData>>() {}.type)
        val rightButton = gson?.fromJson(jsonObject?.get(AdData.RIGHT_BUTTON), ButtonData::class.java)
        val type = gson?.fromJson(jsonObject?.get(AdData.TYPE), String::class.java)
        // unifiedNativeAd is not set here and keeps its null default.
        return AdData(
                trackingData = trackingData,
                rightButton = rightButton,
                type = type,
                data = deserializeJson(json?.asJsonObject, type))
    }

}
