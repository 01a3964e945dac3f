package app.data2

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.notification.handler.NotificationFilter
import com.zomato.notifications.notification.data.NotificationPayload

/**
 * Sends a local broadcast for each incoming push so that registered receivers can react; never consumes it.
 */

class GcmBroadcastHandler(val channelManager: NotificationChannelManager) : NotificationFilter {

    /**
     * Runs for every push that is not enabled and still returns false, so later filters see the
     * same push.
     */
    override fun matches(notificationPayload: NotificationPayload): Boolean {
        if (notificationPayload.enabled) {
            return false
        }

        val context = channelManager.context

        // Carries no extras; receivers learn only that some push arrived.
        val intent = Intent("gcm-push-notification")
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        return false
    }
}
