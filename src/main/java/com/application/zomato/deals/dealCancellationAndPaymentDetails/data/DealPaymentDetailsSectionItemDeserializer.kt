/*
 * Picks the concrete DealPaymentSectionItem subtype from each JSON object's "type" field and has a
 * shared Gson instance build that class. Unknown, missing or JSON-null types yield null rather
 * than an error.
 */
package com.application.zomato.deals.dealCancellationAndPaymentDetails.data

import app.callback3.AnalyticsJsonHelper
import app.deals.payment.details.model.DealPaymentSectionItem
import app.deals.payment.details.model.SimpleSectionItem
import app.deals.payment.details.model.TitleDescriptionItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class DealPaymentDetailsSectionItemDeserializer : JsonDeserializer<DealPaymentSectionItem?> {
    @Override
    override fun deserialize(element: JsonElement, type: Type, context: JsonDeserializationContext): DealPaymentSectionItem? {
        // asJsonObject throws IllegalStateException for arrays and primitives, so only JSON
        // objects reach the type check.
        val jsonObject = element.asJsonObject
        // Only "SEPARATOR" and "DEAL_PAYMENT_INFO_TITLE_SUBTITLE" map to a class; any other value,
        // or a missing key, leaves className null.
        val className = when (jsonObject?.get("type")?.takeUnless { it.isJsonNull }?.asString) {
            "SEPARATOR" -> SimpleSectionItem::class.java
            "DEAL_PAYMENT_INFO_TITLE_SUBTITLE" -> TitleDescriptionItem::class.java
            else -> null
        }
        // With no class chosen the item becomes null, so a caller gets a null entry instead of an
        // exception.
        return className?.let {
            AnalyticsJsonHelper.gson.fromJson(element, it)
        }
    }
}
