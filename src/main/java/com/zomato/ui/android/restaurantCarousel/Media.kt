/*
 * Models a media item whose payload shape depends on its media type, and has Gson build it through
 * the nested deserializer. The deserializer reads the type string first and maps it, ignoring
 * case, to a video or image type token; audio shares the image token. It then parses the payload
 * found under a key equal to that type string. An unknown or missing type yields a Media whose
 * mediaData is null while its type is kept.
 */
package com.zomato.ui.android.restaurantCarousel

import app.callback3.AnalyticsJsonHelper.JsonUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import restaurant.gallery.ImageDataToken
import restaurant.gallery.VideoDataToken
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale

@JsonAdapter(Media.MediaDataJsonDeserializer::class)
class Media(
    type: String? = null,
    val mediaData: Any?
) : Serializable {

    @SerializedName(TYPE_KEY)
    @Expose
    var type: String? = type

    companion object {
        const val TYPE_KEY = "media_type"
        const val MEDIA_TYPE_VIDEO = "video"
        const val MEDIA_TYPE_IMAGE = "image"
        const val MEDIA_TYPE_AUDIO = "audio"
    }

    class MediaDataJsonDeserializer : JsonDeserializer<Media> {

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type,
            context: JsonDeserializationContext?
        ): Media {

            // Requires a non-null JSON object; a null element throws here.
            val element = json!!.asJsonObject
            val type: String? = JsonUtils.gson?.fromJson(element?.get(TYPE_KEY), String::class.java)
            // The media payload is stored under a key named after the media type
            val mediaDataInnerType: Type? = when (type?.lowercase(Locale.getDefault())) {
                MEDIA_TYPE_VIDEO -> VideoDataToken().type
                MEDIA_TYPE_IMAGE, MEDIA_TYPE_AUDIO -> ImageDataToken().type
                else -> null
            }
            val mediaData: Any? =
                mediaDataInnerType?.let { JsonUtils.gson?.fromJson<Any>(element?.get(type), it) }
            return Media(type, mediaData)
        }
    }
}
