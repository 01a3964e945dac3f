/*
 * Turns a JSON object into SuccessData in two steps. First it reads the "type" string. Then it
 * parses the member stored under a key equal to that string into the class mapped for it.
 */
package com.library.zomato.ordering.data

import d.b.b.a.cache.CacheStore
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.zomato.library.garsario.model.AlertData
import java.lang.reflect.Type

class SuccessDataDeserialiser : JsonDeserializer<SuccessData> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): SuccessData? {
        val obj = json?.asJsonObject
        val typeEl = obj?.get(SuccessData.TYPE)
        // For example, {"type":"alert","alert":{...}} gives type "alert" with an AlertData
        // payload. Without a type, both fields are null.
        return SuccessData(typeEl?.asString, deserializeJson(json?.asJsonObject, typeEl?.asString))
    }

    // Parses the payload stored under the key named by the type; unknown types give null.
    private fun deserializeJson(obj: JsonObject?, type: String?): Any? {
        // A null type gives a null element here, since no key is looked up.
        val jsonEl = type?.let { obj?.get(it) }
        val clazz: Type? = when (type) {
            SuccessData.ALERT -> object : TypeToken<AlertData>() {}.type
            else -> null
        }
        // Returns null when no class matches or when CacheStore.appCommunicator or its Gson is
        // null.
        return clazz?.let { CacheStore.appCommunicator?.getGson()?.fromJson<Any>(jsonEl, it) }
    }
}
