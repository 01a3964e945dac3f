/*
 * Builds a FormField from JSON by reading its type string, choosing a payload class for three
 * known types, and parsing the object stored under a key named after that type, e.g.
 * {"type":"label","label":{...}}.
 */
package com.zomato.ui.lib.data.textfield

import d.b.b.a.q.text.CheckBoxModelType
import d.b.b.a.q.text.TextDataType
import d.b.b.a.q.text.TextFieldDataType
import d.b.b.a.cache.CacheStore
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class FormFieldDeserializer : JsonDeserializer<FormField> {
    override fun deserialize(jsonElement: JsonElement, type: Type?, context: JsonDeserializationContext): FormField? {
        val jobjForType = jsonElement.asJsonObject
        val type = jobjForType?.get(FormField.TYPE_KEY)
        val id = jobjForType?.get(FormField.ID)
        val jobjForValue = jsonElement.asJsonObject
        val formFieldData: Any? = type?.asString?.let { key ->

            val refType: Type? = when (key) {
                "textfield" -> TextFieldDataType().type
                "checkbox" -> CheckBoxModelType().type
                "label" -> TextDataType().type

                else -> null
            }

            refType?.let {
                // Null when no app communicator is set; an unknown type or an absent key also
                // leaves the payload null.
                CacheStore.appCommunicator?.getGson()?.fromJson<Any>(jobjForValue?.get(key), refType)
            }
        }

        (formFieldData as? FormFieldData)?.let { item ->
            id?.let { value ->
                item.id = value.asString
            }
        }

        // Returns a FormField even when the payload is null; the outer id was first copied onto
        // any FormFieldData payload.
        return FormField(type?.asString, id?.asString, formFieldData)
    }

}
