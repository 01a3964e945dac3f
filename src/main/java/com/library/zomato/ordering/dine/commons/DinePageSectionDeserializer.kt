/*
 * Turns a JSON object into the concrete DinePageSection named by its "type" string, for Gson to
 * use through the interface's JsonAdapter annotation. The string picks a class, then a helper
 * parses the whole object into that class and the result is cast to it. Input that is not an
 * object, lacks "type" or names an unknown type gives null rather than an error.
 */
package com.library.zomato.ordering.dine.commons

import app.callback3.AnalyticsJsonHelper
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.internal.Primitives
import java.lang.reflect.Type

class DinePageSectionDeserializer : JsonDeserializer<DinePageSection> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DinePageSection? {
        (json as? JsonObject)?.let {
            if (it.has("type")) {
                val type = it.get("type").asString
                    // The match is exact and case-sensitive. Some keys share a class:
                    // "DINING_GRADIENT_BANNER" and "DINE_PAYMENT_GOLD_SECTION" both give
                    // DineGradientBannerSection. A new section type needs its own branch here, or
                    // it parses to null.
                    val parsedClass = when (type) {
                        "DINING_ENCLOSED_BILLS" -> DineEnclosedBillsData::class.java
                        "BILL_ITEM_TYPE_1" -> DineCheckoutBillItemType1Data::class.java
                        "DINE_ACTION_BUTTON" -> DineActionButton::class.java
                        "DINE_CAROUSEL_SECTION" -> DineCarouselSection::class.java
                        "DINE_PAYMENT_GOLD_SECTION" , "DINING_GRADIENT_BANNER"-> DineGradientBannerSection::class.java
                        "DINING_ORDER_DETAILS_TEXT" -> DineTextSection::class.java
                        "DINE_CHECKBOX_SECTION" -> DineCheckboxSection::class.java
                        "DINING_CART_PAYMENT_OPTIONS" -> DineCheckoutCartSettlementOptions::class.java
                        "SUB_ORDER_ITEM" -> DineSubOrderSection::class.java
                        "SUB_ORDER_DISH_ITEM" -> DineMenuSuborderDishData::class.java
                        "DINING_CART_USER_SUBORDERS" -> DineCheckoutCartUserSuborders::class.java
                        "DINE_SECTION_TIP" -> DineTipSection::class.java
                        "DINE_PAYMENT_PENDING_USERS" -> DinePaymentPendingUserSection::class.java
                        "DINING_REVIEW_LOCAL_SUBORDER_ITEM" -> DineLocalSuborderSection::class.java
                        "DINE_PAYMENT_HEADER" -> DinePaymentHeader::class.java
                        "res_header" -> DineResHeaderSection::class.java
                        "DINING_ORDER_DETAIL_SUBORDERS" -> DineCheckoutCartUserSuborders::class.java
                        "ITEM_TYPE_OPTIONS_SINGLE_SELECT" -> DineButtonOptionsSingleSelectSection::class.java
                        else -> null
                    }

                // The whole JSON object, "type" key included, goes to the helper along with the
                // chosen class.
                parsedClass?.let { parsedCls ->
                    val parsedObj = AnalyticsJsonHelper.JsonUtils.fromJson(json, parsedCls)
                    // Primitives.wrap leaves these non-primitive classes unchanged. cast throws
                    // ClassCastException if the helper returns another type, and lets null
                    // through.
                    return Primitives.wrap(parsedCls).cast(parsedObj)
                }

            }
        }

        // Reached for null or non-object input, a missing "type" key, or an unmatched type.
        return null
    }
}
