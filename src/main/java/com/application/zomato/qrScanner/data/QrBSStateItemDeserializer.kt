/*
 * Turns one JSON entry into a QrBottomSheetStateItem by reading its state string and parsing the
 * nested object of the same name.
 */
package com.application.zomato.qrScanner.data

import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.qrscan.repository.QrBottomSheetStateItem

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject

import java.lang.reflect.Type

class QrBSStateItemDeserializer : JsonDeserializer<QrBottomSheetStateItem> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): QrBottomSheetStateItem? {
        val jsonObject = json?.asJsonObject

        val stateName = jsonObject?.get("state")?.asString

        // Only the exact lowercase values collapsed and expanded are recognized; any other or
        // missing state yields null.
        return when (stateName) {
            "collapsed" -> {
                // The cast uses as?, so a non-object value under collapsed reaches fromJson as
                // null.
                JsonUtils.fromJson(
                    jsonObject?.get("collapsed") as? JsonObject,
                    BottomSheetCollapsed::class.java)
            }
            "expanded" -> {
                JsonUtils.fromJson(
                    jsonObject?.get("expanded") as? JsonObject,
                    BottomSheetExpanded::class.java)
            }
            else -> null
        }
    }
}
