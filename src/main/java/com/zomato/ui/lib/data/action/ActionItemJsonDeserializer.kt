/*
 * Turns an action JSON object into ActionItemData. It reads "type", asks
 * CacheStore.appCommunicator which class that name maps to, then parses the payload with that
 * communicator's Gson.
 */
package com.zomato.ui.lib.data.action

import d.b.b.a.cache.CacheStore
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class ActionItemJsonDeserializer : JsonDeserializer<Any> {
    /**
     * asJsonObject throws if the element is not a JSON object.
     */
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext?): Any? {
        val jsonObjectBuilder = json.asJsonObject
        val actionType = jsonObjectBuilder?.get("type"
        )
        val postBackParams = jsonObjectBuilder?.get("postback_params")
        val actionTypeName = actionType?.asString
        val actionJsonObjectBuilder = json.asJsonObject
        // The payload is stored under a key equal to the action type
        val actionJson = actionTypeName?.let {
            val className = CacheStore.appCommunicator?.resolveType(actionTypeName)
            val subtypeObject = actionJsonObjectBuilder?.get(actionTypeName)
            className?.let {
                CacheStore.appCommunicator?.getGson()?.fromJson<Any>(subtypeObject, it)
            }
        }

        // The identifier is set to -1, not the constructor default Int.MIN_VALUE, and
        // snippetIdentifier stays null.
        return ActionItemData(actionType?.asString, actionJson, -1, postBackParams?.asString)
    }
}
