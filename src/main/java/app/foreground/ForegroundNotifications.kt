/*
 * Builds and posts the ongoing tracking notification for a tracked entity and remembers which ones
 * are shown. showNotification records the notification by its ID, then builds and posts it;
 * buildNotification can also be called alone to get a Notification without posting it. The string
 * ID becomes the integer notification ID through hashCode. The same hash is the dismiss
 * PendingIntent's request code, so each entity keeps one notification and one dismiss intent.
 */
package app.foreground

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.view.ids.DrawableRes
import app.view.ids.StringRes
import app.resources3.ResourceUtils
import com.library.zomato.ordering.foreground.ForegroundTrackingNotification
import com.library.zomato.ordering.foreground.ForegroundTrackingService

object ForegroundNotifications {
    /**
     * Keyed by notificationID. Showing the same ID again replaces the stored entry.
     */
    internal val activeNotifications = HashMap<String, ForegroundTrackingNotification>()

    fun showNotification(context: Context, foregroundNotification: ForegroundTrackingNotification): Notification {
        activeNotifications[foregroundNotification.notificationID] = foregroundNotification
        return buildNotification(context, foregroundNotification, true)
                .also { NotificationManagerCompat.from(context).notify(foregroundNotification.notificationID.hashCode(), it) }
    }

    fun buildNotification(context: Context, notification: ForegroundTrackingNotification, includeDismissAction: Boolean): Notification {
        val notificationBuilder = NotificationCompat.Builder(context, "alerts_sound")
        notificationBuilder.setContentTitle(notification.title)
        notificationBuilder.setContentText(notification.subTitle)
        notificationBuilder.setSmallIcon(DrawableRes.notification_icon)
        // Only notifications with a dismiss action are ongoing, so the user cannot swipe those
        // away and must use the button.
        notificationBuilder.setOngoing(includeDismissAction)
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        notificationBuilder.setCategory("ORDER_TRACKING")
        // Later updates to the same notification ID do not alert again.
        notificationBuilder.setOnlyAlertOnce(true)

        if (includeDismissAction) {
            val dismissLabel = ResourceUtils.getString(StringRes.dismiss)
            val dismissIntent = ForegroundTrackingService.createIntent(context,
                    ForegroundTrackingService.InitModel(notification.notificationID, "", false, 0L, ArrayList(), notification))
                    .also { it.action = "action_dismiss" }

            // FLAG_UPDATE_CURRENT with the per-entity request code replaces the extras of an
            // earlier dismiss intent for the same entity, rather than keeping the old ones.
            val dismissPendingIntent =
                    PendingIntent.getService(context, notification.notificationID.hashCode(),
                            dismissIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            notificationBuilder.addAction(0, dismissLabel, dismissPendingIntent)
        }

        notification.deeplink?.let {
            // The request code is the deeplink's hash, so different deeplinks get separate
            // PendingIntents.
            val requestCode = it.hashCode()
            val pendingIntent =
                    PendingIntent.getActivity(context, requestCode, Intent(Intent.ACTION_VIEW)
                            .also { intent -> intent.data = Uri.parse(it) },
                            PendingIntent.FLAG_UPDATE_CURRENT)
            notificationBuilder.setContentIntent(pendingIntent)
        }
        return notificationBuilder.build()
    }
}
