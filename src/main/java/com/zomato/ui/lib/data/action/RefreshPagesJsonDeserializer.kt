/*
 * Turns JSON such as {"type":"x","x":{...}} into RefreshPagesData: it reads the type string, asks
 * CacheStore.appCommunicator for a Java type for it, and parses the object under that same key
 * with the communicator's Gson.
 */
package com.zomato.ui.lib.data.action

import d.b.b.a.cache.CacheStore
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class RefreshPagesJsonDeserializer : JsonDeserializer<Any> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Any {
        val typeElement = json.asJsonObject?.get(RefreshPagesData.TYPE)
        val refreshType = typeElement?.asString
        val jsonObject = json.asJsonObject
        // The payload is stored under a key named after the refresh type
        val data: Any? = typeElement?.asString?.let { key ->
            val javaType = CacheStore.appCommunicator?.resolveType(key)
            val jsonElement = jsonObject?.get(key)
            // With no type, no communicator or no resolved type, data stays null while the type
            // string is still kept.
            javaType?.let {
                CacheStore.appCommunicator?.getGson()?.fromJson<Any>(jsonElement, it)
            }
        }
        return RefreshPagesData(refreshType, data)
    }
}
