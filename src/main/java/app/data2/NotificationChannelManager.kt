/*
 * Supplies notification configuration. It iterates five notification filters in a fixed order,
 * each constructed with this manager so that all of them share its context. It also maps channel
 * names to a custom sound and vibration pattern. Only alerts_extended_sound and alerts_sound get
 * sound URIs, built from raw resources, and only alerts_extended_sound gets a vibration pattern;
 * any other channel gets null for both.
 */
package app.data2

import android.content.Context
import android.net.Uri
import app.notification.handler.NotificationFilter
import app.notify.device.NotificationsConfig
import com.application.zomato.R

class NotificationChannelManager(val context: Context) : NotificationsConfig {

    /**
     * Returned by reference from getVibrationPattern, so reassigning or editing this array changes
     * what later callers receive.
     */
    var vibrationPattern = longArrayOf(0, 2000, 1000)


    /**
     * Built once per manager; the iterator below yields the filters in exactly this order.
     */
    val handlers = listOf(
                    ForegroundPushHandler(this),
                    VoipFcmPushHandler(this),
                    CleverTapNotificationHandler(this),
                    OrderTabPushHandler(this),
                    GcmBroadcastHandler(this)
            )


    override fun iterator(): Iterator<NotificationFilter> {
        return handlers.iterator()
    }

    fun getSoundUri(channel: String): Uri? {
        // Builds an android.resource URI from the raw resource's package, type and entry names, so
        // the sound is addressed by name rather than numeric ID.
        return when (channel) {
            "alerts_extended_sound" -> Uri.Builder()
                    .scheme("android.resource")
                    .authority(context.resources.getResourcePackageName(R.raw.zum_notification_sound_extended))
                    .appendPath(context.resources.getResourceTypeName(R.raw.zum_notification_sound_extended))
                    .appendPath(context.resources.getResourceEntryName(R.raw.zum_notification_sound_extended))
                    .build()
            "alerts_sound" -> Uri.Builder()
                    .scheme("android.resource")
                    .authority(context.resources.getResourcePackageName(R.raw.zum_notification_sound))
                    .appendPath(context.resources.getResourceTypeName(R.raw.zum_notification_sound))
                    .appendPath(context.resources.getResourceEntryName(R.raw.zum_notification_sound))
                    .build()
            else -> null
        }
    }

    fun getVibrationPattern(channel: String): LongArray? {
        return when (channel) {
            "alerts_extended_sound" -> vibrationPattern
            else -> null
        }
    }

    companion object {

    }

}
