/*
 * Turns one JSON element of the refund info next page list into its item class by the "type" key,
 * then builds that class with GsonProvider.gson. It follows the same steps as
 * CancelMembershipItemDeserializer, but takes its key and type strings from
 * GoldRefundInfoNextPageActionData.
 */
package com.application.zomato.red.screens.cancelmembership.data

import cancelmembership.refund.data.RefundInfoNextPageItem
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.shared.commons.json.GsonProvider

import java.lang.reflect.Type

class RefundInfoNextPageItemDeserializer : JsonDeserializer<Any?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any? {
        // The "type" field decides which item class the element is parsed into
        val typeKey = json.asJsonObject?.get(GoldRefundInfoNextPageActionData.TYPE)?.asString

        // For example, "type": "ITEM_SEPERATOR" gives RefundInfoSeparatorItem, while a missing or
        // unrecognised type gives a null item in the resulting list.
        val clazz: Class<out RefundInfoNextPageItem>? = when (typeKey) {
            GoldRefundInfoNextPageActionData.TYPE_CALCULATION_ITEM -> RefundInfoCalculationItem::class.java
            GoldRefundInfoNextPageActionData.TYPE_ITEM_SEPERATOR -> RefundInfoSeparatorItem::class.java
            GoldRefundInfoNextPageActionData.TYPE_BUTTON_ITEM -> RefundInfoButtonItem::class.java
            else -> null
        }

        // The context argument is not used; each item is built directly from the same JSON
        // element.
        return if (clazz != null) {
            GsonProvider.gson.fromJson(json, clazz)
        } else {
            null
        }
    }
}
