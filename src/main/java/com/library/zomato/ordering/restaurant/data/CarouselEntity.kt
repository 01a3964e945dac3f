/*
 * Parses a carousel item whose payload class depends on its "type" string. The JsonAdapter
 * annotation sends every Gson parse of CarouselEntity through the nested deserializer. That
 * deserializer reads "type", picks a payload class, parses the matching member and stores the
 * result in the untyped data field, so readers must check type before casting data.
 */
package com.library.zomato.ordering.restaurant.data

import app.callback3.AnalyticsJsonHelper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.zdatakit.restaurantModals.ZPhotoDetails
import java.io.Serializable
import java.lang.reflect.Type

@JsonAdapter(CarouselEntity.CarouselEntityDeserializer::class)
class CarouselEntity : Serializable {

    @Expose
    @SerializedName("type")
    var type: String? = null

    /**
     * Payload chosen by type: NetworkVideoData for "media", ZPhotoDetails for "clickable_photo"
     * and "FAKE_REVIEW_BANNER", and null for any other type.
     */
    var data: Any? = null

    companion object {
        const val TYPE = "type"
    }

    class CarouselEntityDeserializer :
        JsonDeserializer<CarouselEntity> {
        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): CarouselEntity {
            val item = CarouselEntity()
            var data: Serializable? = null
            // A non-object element yields an entity with type and data both null.
            val node = json as? JsonObject
            node?.let {
                val typeNode: JsonElement = it.get(TYPE)
                item.type = typeNode.asString

                item.type?.let {
                    when (it) {
                        "media" -> {
                            // The member name equals the type, so {"type":"media","media":{...}}
                            // parses the "media" object.
                            data = AnalyticsJsonHelper.JsonUtils.fromJson(
                                node.get(it),
                                NetworkVideoData::class.java
                            )
                        }
                        "clickable_photo" -> {
                            data = AnalyticsJsonHelper.JsonUtils.fromJson(
                                node.get("clickable_photo"),
                                ZPhotoDetails::class.java
                            )
                        }

                        // the banner's photo is read from the "clickable_photo" member
                        "FAKE_REVIEW_BANNER" -> {
                            data = AnalyticsJsonHelper.JsonUtils.fromJson(
                                node.get("clickable_photo"),
                                ZPhotoDetails::class.java
                            )
                        }
                    }

                }
                // Assigned after the when, so a type with no matching branch leaves data null.
                item.data = data
            }
            return item
        }
    }
}
