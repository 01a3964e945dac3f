/*
 * Notification filter for payloads that CleverTapManager's checkNotification accepts; it returns
 * false for any payload that check rejects. For an accepted payload with a non-empty nm field, it
 * first pushes a Notification_Delivered event carrying the campaign ID, campaign type, image flag
 * and whether the payload's channel is active. The notification is then created through
 * CleverTapManager using the manager's context, and matches returns true. The channel check is
 * wrapped so that any exception reports the channel as inactive instead of failing the match.
 */
package app.data2

import analytics.CleverTapManager
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import app.analytics2.AnalyticsEvents
import app.notification.handler.NotificationFilter
import com.zomato.notifications.notification.data.NotificationPayload
import d.k.d.j.e.k.r0

class CleverTapNotificationHandler(val channelManager: NotificationChannelManager) : NotificationFilter {

    override fun matches(payload: NotificationPayload): Boolean {

        val bundle = r0.P4(payload.rawData)

        if (!CleverTapManager.getIntance().checkNotification(bundle)) return false

        if (!TextUtils.isEmpty(bundle.getString("nm"))) {
            with(AnalyticsEvents.createEvent("Notification_Delivered")) {
                addProperty("Campaign_ID", bundle.getString("wzrk_id"))
                addProperty("Notification_Channel_Active",
                        isChannelActive(
                                channelManager.context,
                                payload.channelId
                        ))
                // Campaign_Type is PUSH only when the wzrk-pn flag is true; otherwise it is an
                // empty string.
                addProperty("Campaign_Type", if (bundle.getBoolean("wzrk-pn")) "PUSH" else "")
                // Records only whether a wzrk-bp value is present, not the value itself.
                addProperty("image", bundle.getString("wzrk-bp") != null)
                CleverTapManager.getIntance().pushEvent(this)
            }
        }

        // Runs for every accepted payload, whether or not the delivery event was sent.
        CleverTapManager.getIntance().createNotification(channelManager.context, bundle)

        return true
    }

    // A channel counts as active unless it exists and has been switched off; any failure counts as inactive.
    private fun isChannelActive(context: Context, channelId: String?): Boolean {
        return try {
            // Before Android O there are no channels, so the app-wide notification switch decides.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                NotificationManagerCompat.from(context).areNotificationsEnabled()
            } else if (!TextUtils.isEmpty(channelId)) {
                val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
                val channel = notificationManager?.getNotificationChannel(channelId)
                channel == null || channel.importance != NotificationManager.IMPORTANCE_NONE
            } else {
                true
            }
        } catch (e: Exception) {
            false
        }
    }
}
