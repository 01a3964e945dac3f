/*
 * Handles a tap on a notification action button. It dismisses the notification, hands on the
 * action's primary and secondary items, closes system dialogs, and reports the click to
 * TrackingManager. The NotificationAction arrives as a serializable extra, and the notification id
 * arrives as an int extra.
 */
package com.zomato.notifications.services.track

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import b3.a0.y
import com.zomato.notifications.notification.data.NotificationAction
import com.zomato.ui.lib.data.action.ActionItemData
import app.notify.device.NotificationsKit
import app.track.job.TrackingManager
import app.notification.util.JsonMapUtils

class NotificationActionClickTrackBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        val notificationAction = intent?.getSerializableExtra("notif_action") as? NotificationAction

        // If the context or intent is missing, or the action extra is absent or of another type,
        // handling ends before anything is dismissed.
        if (context == null || intent == null || notificationAction == null) {
            return
        }

        // A missing id defaults to 0, which is still passed to dismiss.
        val notificationId = intent.getIntExtra("notification_id", 0)
        val notificationConfig = NotificationsKit.instance
        notificationConfig?.notificationController?.handler?.dismiss(notificationId)

        // Action items are processed only when the kit has a config; each is used only if it is an
        // ActionItemData, the primary one first.
        notificationConfig?.config?.let {
            (notificationAction.primaryAction as? ActionItemData)?.let {
                y.l1(
                    context,
                    it
                )
            }
            (notificationAction.secondaryAction as? ActionItemData)?.let {
                y.l1(
                    context,
                    it
                )
            }
            context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }

        val trackId = notificationAction.trackingParams?.get("track_id")

        // The click is tracked only when track_id is not empty; the whole trackingParams map,
        // track_id included, is sent as JSON under track_extras.
        if (!TextUtils.isEmpty(trackId) && notificationAction.trackingParams != null) {
            val bundleExtras = Bundle()
            bundleExtras.putString("track_id", trackId)
            bundleExtras.putString("track_extras", JsonMapUtils.toJson(notificationAction.trackingParams))
            TrackingManager.onNotificationClicked(context, bundleExtras)
        }
    }
}
