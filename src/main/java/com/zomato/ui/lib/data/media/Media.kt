/*
 * Builds a Media object from JSON in which the "media_type" value names both the kind of media and
 * the key of the sibling property that holds its payload. The deserializer takes Gson from
 * CacheStore.appCommunicator on each call, reads the type string, picks a target class, and then
 * parses the payload under that key. If no Gson is available, or the type is unknown, data stays
 * null.
 */
package com.zomato.ui.lib.data.media

import d.b.b.a.cache.CacheStore
import d.b.b.a.cache.bridge.AppCommunicator
import d.b.b.a.q.media.ImageDataType
import d.b.b.a.q.media.NetworkVideoDataType
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale

/**
 * A framework to deserialize JSON object with a property holding type that represents type of
 * another property holding data.
 */
@JsonAdapter(Media.MediaDataJsonDeserializer::class)
open class Media(@SerializedName(TYPE_KEY) @Expose var type: String? = null, val mediaData: Any?) :
    Serializable {
    companion object {
        const val TYPE_KEY = "media_type"

        const val MEDIA_TYPE_IMAGE = "image"

        const val MEDIA_TYPE_VIDEO = "video"
    }

    class MediaDataJsonDeserializer : JsonDeserializer<Any> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
            // A null json gives a null object and ends as Media(null, null).
            val jsonObject: JsonObject? = json?.asJsonObject
            val typeElement: JsonElement? = jsonObject?.get(TYPE_KEY)
            val appCommunicator: AppCommunicator? = CacheStore.appCommunicator
            val gson: Gson? = appCommunicator?.getGson()
            val type: String? = gson?.fromJson(typeElement, String::class?.java)
            // Matching lowercases in the default locale, so "VIDEO" still selects
            // NetworkVideoDataType. The original casing is kept for the key lookup and for the
            // result.
            val mediaType: Type? = when (type?.lowercase(Locale.getDefault())) {
                MEDIA_TYPE_IMAGE -> {
                    object : TypeToken<ImageDataType?>() {}.type
                }
                MEDIA_TYPE_VIDEO -> {
                    object : TypeToken<NetworkVideoDataType?>() {}.type
                }
                else -> {
                    null
                }
            }
            // The type value also names the property that holds the data
            val mediaDataElement: JsonElement? = jsonObject?.get(type)
            // A payload is parsed only for a known type. For example,
            // {"media_type":"image","image":{...}} parses the "image" object as ImageDataType,
            // while "audio" gives Media("audio", null).
            val data = mediaType?.let {
                val gson1: Gson? = CacheStore.appCommunicator?.getGson()
                gson1?.fromJson<Any>(mediaDataElement, it)
            }
            return Media(type, data)
        }
    }
}
