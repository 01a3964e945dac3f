/*
 * Gson deserializer for one limit entry. It reads the entry's "type" string and picks a target
 * type for "global" or "item_tag". It then parses the payload stored under the key equal to that
 * type string, using the app-wide Gson from CacheStore, and wraps the type and the parsed payload
 * in LimitItemData.
 */
package com.library.zomato.ordering.menucart.models

import d.b.b.a.cache.CacheStore
import menucart.view.model.GlobalLimitTypeToken
import menucart.view.model.LimitDataWithIdTypeToken
import com.google.gson.JsonDeserializationContext as n
import com.google.gson.JsonDeserializer as o
import com.google.gson.JsonElement as p
import java.lang.reflect.Type

class LimitItemJsonDeserializer : o<Any> {
    override fun deserialize(json: p, type: Type, context: n): Any {
        val limitType = json.asJsonObject?.get("type")?.takeIf { it.isJsonPrimitive }?.asString
        // The limit payload is stored under a key named after its type
        val limitDataObject = limitType?.let { json.asJsonObject?.get(it) }
        val parsedType = when (limitType) {
            "global" -> GlobalLimitTypeToken().type
            "item_tag" -> LimitDataWithIdTypeToken().type
            else -> null
        }
        // Any other type, a missing type or a missing Gson leaves limitData null but keeps
        // limitType, so {"type":"x"} gives LimitItemData("x", null).
        val limitData: Any? = if (parsedType != null) {
            CacheStore.appCommunicator?.getGson()?.fromJson<Any>(limitDataObject, parsedType)
        } else {
            null
        }
        return LimitItemData(
            limitType = limitType,
            limitData = limitData
        )
    }
}
