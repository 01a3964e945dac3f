/*
 * Chooses the concrete cart section class from a JSON object's "type" field and parses the object
 * into that class with the shared Gson instance. Four type strings are known, and any other or
 * missing type yields null.
 */
package com.application.zomato.deals.dealsCart.data

import com.google.gson.JsonDeserializer
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.deals.cart.data.CartSectionBase
import app.deals.cart.data.CartSection
import app.deals.cart.data.GoldStatesSection
import app.deals.cart.data.GuestSlotsSection

import java.lang.reflect.Type

class DealsCartSectionDeserializer : JsonDeserializer<CartSectionBase> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CartSectionBase? {
        // A non-object element makes asJsonObject throw rather than return null.
        val type = json.asJsonObject?.get("type")?.asString
        var sectionClass: Class<out CartSectionBase>? = null
        // Matching is exact and case-sensitive: "deal_cart_bill_summary" gives CartSection, but
        // "DEAL_CART_BILL_SUMMARY" falls through to the else branch.
        when (type) {
            "deal_cart_param_guest" -> {
                sectionClass = GuestSlotsSection::class.java
            }
            "deal_cart_param_gold" -> {
                sectionClass = GoldStatesSection::class.java
            }
            "deal_cart_bill_summary" -> {
                sectionClass = CartSection::class.java
            }
            "DEAL_CARD_TYPE_2" -> {
                sectionClass = DealsCardNetworkDataType2::class.java
            }
            else -> {
            }
        }
        return sectionClass?.let { JsonUtils.gson.fromJson(json, it) }
    }
}
