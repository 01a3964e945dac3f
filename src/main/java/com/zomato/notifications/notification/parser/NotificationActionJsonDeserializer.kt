/*
 * Reads a NotificationAction from a JSON object. The title is read as a string, and each click
 * action is parsed into an ActionItemDataHolder type only when a NotificationsKit instance exists
 * and has a config. When either is absent, both actions are null, and tracking params are never
 * filled.
 */
package com.zomato.notifications.notification.parser

import app.callback3.AnalyticsJsonHelper
import app.notify.device.NotificationsKit
import app.data2.ActionItemDataHolder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zomato.notifications.notification.data.NotificationAction
import java.lang.reflect.Type

class NotificationActionJsonDeserializer : JsonDeserializer<Any?> {

    fun getActionValue(jsonObject: JsonObject?, key: String): Any? {
        var type: Type? = null
        // With no kit instance, the action is not parsed at all.
        val kit = NotificationsKit.instance ?: return null
        if (kit.config != null) {
            // Only the two click action keys get a type, and any other key leaves the type null.
            type = when (key) {
                NotificationAction.SECONDARY_CLICK_ACTION,
                NotificationAction.PRIMARY_CLICK_ACTION -> ActionItemDataHolder().type
                else -> null
            }
        }
        // Keys without a known action type are not parsed
        if (type == null) return null

        return AnalyticsJsonHelper.JsonUtils?.fromJson(jsonObject?.get(key), type)
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): Any {
        // asJsonObject requires the element to be a JSON object. The same object is read again for
        // each click action.
        val jsonObject = json.asJsonObject
        return NotificationAction(
            title = jsonObject?.get(NotificationAction.TITLE)?.asString,
            primaryAction = getActionValue(
                json.asJsonObject,
                NotificationAction.PRIMARY_CLICK_ACTION
            ),
            secondaryAction = getActionValue(
                json.asJsonObject,
                NotificationAction.SECONDARY_CLICK_ACTION
            )
        )
    }
}
