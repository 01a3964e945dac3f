/*
 * Turns an offer JSON object into an Offer whose payload is parsed into one of six offer classes,
 * chosen by its type string. Gson sends every Offer through OfferDataJsonDeserializer. The
 * deserializer reads the type field first, then parses the object stored under that same key, and
 * finally copies the type onto the payload. An unknown or missing type still yields an Offer, but
 * with null offerData.
 */
package com.library.zomato.ordering.data

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import app.callback3.AnalyticsJsonHelper.JsonUtils
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale

@JsonAdapter(Offer.OfferDataJsonDeserializer::class)
data class Offer(
    @SerializedName(TYPE_KEY)
    @Expose
    val type: String? = null,
    val offerData: Any? = null
) : Serializable {

    companion object {
        /**
         * Each value is both a lowercased type string to match and the JSON key whose object holds
         * that offer's payload.
         */
        const val OFFER_TYPE_GENERIC = "offer_type_generic"
        const val OFFER_TYPE_PERCENTAGE = "offer_type_percentage"
        const val OFFER_TYPE_FLATRATE = "offer_type_flatrate"
        const val OFFER_TYPE_BXGY = "offer_type_bxgy"
        const val OFFER_TYPE_ABSOLUTE = "offer_type_absolute"
        const val OFFER_TYPE_FREEBIE = "offer_type_freebie"

        const val TYPE_KEY = "type"
    }

    class OfferDataJsonDeserializer : JsonDeserializer<Offer> {

        private fun deserializeJson(jsonObj: JsonObject?, typeKey: String?) : Any? {
            // Matching uses the type lowercased with the default locale, while the payload lookup
            // uses the type as given. So a type "Offer_Type_Bxgy" selects BxgyOffer and reads
            // jsonObj["Offer_Type_Bxgy"]. A null or unrecognised type gives null, and nothing is
            // parsed.
            val type = when (typeKey?.lowercase(Locale.getDefault())) {
                OFFER_TYPE_GENERIC -> object : TypeToken<VoucherOffer>() {}.type
                OFFER_TYPE_PERCENTAGE -> object : TypeToken<PercentageOffer>() {}.type
                OFFER_TYPE_FLATRATE -> object : TypeToken<FlatRateOffer>() {}.type
                OFFER_TYPE_BXGY -> object : TypeToken<BxgyOffer>() {}.type
                OFFER_TYPE_ABSOLUTE -> object : TypeToken<AbsoluteOffer>() {}.type
                OFFER_TYPE_FREEBIE -> object : TypeToken<FreebieOffer>() {}.type
                else -> {null}
            }
            // the offer payload is stored under a key equal to the offer type
            return type?.let { JsonUtils.gson?.fromJson<Any>(jsonObj?.get(typeKey), it) }
        }

        override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
        ): Offer? {
            // asJsonObject throws if the element is not a JSON object.
            val jsonObj = json?.asJsonObject
            // A missing type field, or an absent Gson instance, leaves type null, which makes
            // offerData null too.
            val type = JsonUtils.gson?.fromJson(jsonObj?.get(TYPE_KEY), String::class.java)
            // Only a payload that is a BaseOfferData receives the type; any other result is stored
            // unchanged.
            val offerData = deserializeJson(jsonObj, type)
            // setting up the correct type on the object
            (offerData as? BaseOfferData)?.type = type
            return Offer(type, offerData)
        }
    }
}
