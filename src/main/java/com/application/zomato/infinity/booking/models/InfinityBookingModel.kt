/*
 * Turns one booking section's JSON into a TypeData holding its type string and an optional typed
 * payload. Gson calls TypeDataAdapter, which reads "type", maps it to a payload class and parses
 * "data" into that class.
 */
package com.application.zomato.infinity.booking.models

import infinity.booking.model.CarouselData as CarouselData2
import infinity.booking.model.HeaderSection
import infinity.booking.model.OrderDateTime
import infinity.booking.model.SlotData
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import app.callback3.AnalyticsJsonHelper
import java.lang.reflect.Type

class InfinityBookingModel {

    /**
     * The annotation makes Gson use TypeDataAdapter for TypeData instead of reflective field
     * mapping.
     */
    @JsonAdapter(TypeData.TypeDataAdapter::class)
    data class TypeData(
        val sectionType: String,
        val data: Payload? = null
    ) {
        companion object

        /**
         * The when-branch classes must implement this for Class<out Payload> to accept them.
         */
        interface Payload

        class TypeDataAdapter : JsonDeserializer<TypeData> {
            override fun deserialize(
                json: JsonElement,
                typeOfT: Type,
                context: JsonDeserializationContext
            ): TypeData {
                val jo = json.asJsonObject
                // A missing "type" gives an empty string, which matches no case and leaves the
                // payload null.
                val type = jo["type"]?.asString.orEmpty()
                // Pick the payload class from the section type; unknown types carry no payload
                val cls: Class<out Payload>? = when (type) {
                    "BOOKING_DATE_TIME" -> OrderDateTime::class.java
                    "BOOKING_SLOT" -> SlotData::class.java
                    "RES_INFO" -> HeaderSection::class.java
                    "CAROUSEL" -> CarouselData2::class.java
                    else -> null
                }

                // Payload is null for unknown types, and also when "data" is absent or not an
                // object, such as an array.
                val payload: Payload? = cls?.let { c ->
                    (jo["data"] as? JsonObject)?.let {
                        // Re-serializes the object to text and parses that, so the passed context
                        // goes unused.
                        AnalyticsJsonHelper.fromJson(it.toString(), c)
                    }
                }
                return TypeData(type, payload)
            }
        }
    }
}
