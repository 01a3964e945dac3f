/*
 * Gson deserializer for the items of a deals page tab section, mapping each JSON object to one of
 * five model classes by its "type" string. Each branch parses the whole element again through
 * AnalyticsJsonHelper.jsonUtils.fromJson and casts the result to the chosen class.
 */
package com.application.zomato.deals.dealsListing.data

import app.callback3.AnalyticsJsonHelper
import app.deals.cart.data.CartHeader
import app.deals.unlock.CompositeDealItem
import app.deals.unlock.CompositeDealItemWithSubtitleButton
import app.deals.unlock.ImageTitleItem

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.internal.Primitives

import java.lang.reflect.Type

class DealsPageTabSectionItemDeserializer : JsonDeserializer<Any?> {

    // Picks the concrete item class from the "type" field of the json object
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Any? {
        // asJsonObject throws if the element is not an object, and a missing "type" key yields
        // null here.
        val type: String? = json.asJsonObject?.get("type")?.asString
        // A missing type and an unrecognised one (the else branch) both produce null rather than
        // an exception.
        return type?.let {
            when (type) {
                "DEAL_CARD_TYPE_1" -> {
                    // Primitives.wrap returns the class itself for non-primitive types, so this is
                    // a checked cast that throws ClassCastException if fromJson returns another
                    // type; the other branches follow the same pattern.
                    Primitives.wrap(DealsCardNetworkDataType1::class.java).cast(AnalyticsJsonHelper.jsonUtils.fromJson(json, DealsCardNetworkDataType1::class.java))
                }
                "DEAL_REDEEM_INFO" -> {
                    Primitives.wrap(CompositeDealItemWithSubtitleButton::class.java).cast(AnalyticsJsonHelper.jsonUtils.fromJson(json, CompositeDealItemWithSubtitleButton::class.java))
                }
                "DEAL_PURCHASE_INFO" -> {
                    Primitives.wrap(CompositeDealItem::class.java).cast(AnalyticsJsonHelper.jsonUtils.fromJson(json, CompositeDealItem::class.java))
                }
                "DEAL_FOOTER_ACTION" -> {
                    Primitives.wrap(ImageTitleItem::class.java).cast(AnalyticsJsonHelper.jsonUtils.fromJson(json, ImageTitleItem::class.java))
                }
                "DEAL_OPTIONAL_INFO" -> {
                    Primitives.wrap(CartHeader::class.java).cast(AnalyticsJsonHelper.jsonUtils.fromJson(json, CartHeader::class.java))
                }
                else -> null
            }
        }
    }


}
