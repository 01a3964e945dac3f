/*
 * Carries the data of one incoming notification, with every field fixed except action and enabled.
 * The constructor is private, so a payload can only be made through the nested Builder. The
 * Builder is filled either from a string key-value map, which parses the id, the tracking flag,
 * the JSON action buttons and the extra data, or by copying an existing payload so fields can be
 * changed before build. Command turns a raw command string into an enum value and falls back to
 * NONE.
 */
package com.zomato.notifications.notification.data

import android.text.TextUtils
import app.callback3.AnalyticsJsonHelper
import app.notification.model.NotificationActionList
import app.notification.util.JsonMapUtils

class NotificationPayload
/**
 * @param title         Title text
 * @param subtext       Secondary text
 * @param command       Command corresponding to the notification
 * @param deeplink      String deeplink
 * @param message       Message like notification body
 * @param action        Custom action of the notification
 * @param trackId       Tracking id of this notification
 * @param extraData     Extra data map for the notification
 * @param rawData       Raw data map for the notification
 * @param primaryAction primary action dto
 * @param secondaryAction secondary action dto
 * @param tertiaryAction tertiary action dto
 */
private constructor(
    val notificationId: Int, val channelId: String, val title: String?, val subtext: String?,
    val command: String?, val deeplink: String?, val message: String?, var action: String?,
    val trackId: String?, val thumbUrl: String?, val imageUrl: String?,
    val activeTracking: Boolean, val extraData: Map<String, String>?,
    val rawData: Map<String, String>?,
    val primaryAction: NotificationAction?,
    val secondaryAction: NotificationAction?,
    val tertiaryAction: NotificationAction?
) {
    // The Builder neither sets nor copies this flag, so every built payload starts with it false.
    var enabled: Boolean = false

    enum class Command private constructor(val command: String) {
        PUSH("push"),
        POP("pop"),
        SILENT("silent"),
        NONE("");

        companion object {

            @JvmStatic
            operator fun get(command: String?): Command {
                return findCommand(command)
            }

            /**
             * Compares against every value's string without regard to case. An empty string
             * matches NONE, and null or an unknown string also falls through to NONE: "Push" gives
             * PUSH, while "open" gives NONE.
             */
            private fun findCommand(command: String?): Command {
                for (cmd in Command.values()) {
                    if (cmd.command.equals(command, true)) {
                        return cmd
                    }
                }
                return NONE
            }
        }
    }

    companion object {

        /**
         * notificationId is fixed when the Builder is made. channelId may be null and becomes an
         * empty string in build.
         */
        class Builder(val notificationId: Int, var channelId: String?) {
            var title: String? = null
            /**
             * The default is NONE's empty string, which Command[...] maps back to NONE.
             */
            var command: String? = Command.NONE.command
            var deeplink: String? = null
            var subtext: String? = null
            var message: String? = null
            var action: String? = null
            var trackId: String? = null
            var thumbUrl: String? = null
            var imageUrl: String? = null
            var activeTracking = false
            var extraData: Map<String, String>? = null
            /**
             * rawData starts as an empty map, while extraData stays null until it is set.
             */
            var rawData: Map<String, String>? = HashMap()
            var primaryAction: NotificationAction? = null
            var secondaryAction: NotificationAction? = null
            var tertiaryAction: NotificationAction? = null

            /**
             * Copies every field of the payload except rawData, which stays the new empty map, and
             * enabled.
             */
            constructor(payload: NotificationPayload) : this(
                payload.notificationId,
                payload.channelId
            ) {
                title = payload.title
                subtext = payload.subtext
                message = payload.message
                deeplink = payload.deeplink
                action = payload.action
                trackId = payload.trackId
                thumbUrl = payload.thumbUrl
                imageUrl = payload.imageUrl
                command = payload.command
                activeTracking = payload.activeTracking
                extraData = payload.extraData
                primaryAction = payload.primaryAction
                secondaryAction = payload.secondaryAction
                tertiaryAction = payload.tertiaryAction
            }

            constructor(kvPairs: Map<String, String>) : this(
                if (kvPairs["notification_id"] != null) kvPairs["notification_id"]!!.hashCode() else 0,
                kvPairs["channel_id"]
            ) {
                title = kvPairs["title"]
                message = kvPairs["message"]
                deeplink = kvPairs["deeplink"]
                subtext = kvPairs["subtext"]
                action = kvPairs["action"]
                trackId = kvPairs["track_id"]
                thumbUrl = kvPairs["thumb"]
                imageUrl = kvPairs["image_url"]
                // A missing command falls back to the empty NONE string. Any other string is kept
                // as given and only resolved later through Command[...].
                command = kvPairs["command"] ?: Command.NONE.command
                // The action_buttons entry is JSON for a NotificationActionList. The safe calls
                // below leave all three action slots null when the parse returns null.
                val actionList = AnalyticsJsonHelper.JsonUtils.fromJson(
                    kvPairs["action_buttons"],
                    NotificationActionList::class.java
                )
                primaryAction = actionList?.primaryButton
                secondaryAction = actionList?.secondaryButton
                tertiaryAction = actionList?.tertiaryButton
                try {
                    // Only a value that parses to 1 turns tracking on. A missing key compares null
                    // with 1 and gives false, and a non-numeric value throws before the
                    // assignment, so the default false stays.
                    activeTracking = kvPairs["active_tracking"]?.toInt() == 1
                } catch (e: NumberFormatException) {
                    // A non-numeric value leaves active tracking disabled
                }

                // Extra data is parsed only when the entry is present and non-empty, and otherwise
                // stays null.
                if (!TextUtils.isEmpty(kvPairs["notif_extra_data"])) {
                    extraData = JsonMapUtils.fromJson(kvPairs["notif_extra_data"]!!)
                }
                // The whole input map is kept, including the keys already read into fields above.
                rawData = kvPairs
            }

            fun build(): NotificationPayload {
                return NotificationPayload(
                    notificationId, channelId.orEmpty(),
                    title, subtext, command, deeplink, message, action, trackId,
                    thumbUrl, imageUrl, activeTracking, extraData, rawData, primaryAction,
                    secondaryAction, tertiaryAction
                )
            }
        }
    }
}
