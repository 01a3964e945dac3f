/*
 * Holds the context, config and channel setup behind one shared instance. It builds its
 * NotificationController lazily on first access, passing the kit itself.
 */
package app.notify.device

import android.annotation.SuppressLint
import android.content.Context
import app.notify.channel.ChannelSetup
import com.zomato.notifications.notification.parser.NotificationController

class NotificationsKit private constructor(
    val context: Context,
    val config: NotificationsConfig,
    val channelSetup: ChannelSetup
) {

    val notificationController: NotificationController by lazy { NotificationController(this) }

    /**
     * Callers must handle null here; TokenRefresher skips the CleverTap and AppsFlyer updates when
     * the instance is null.
     */
    companion object {
        @SuppressLint("StaticFieldLeak")
        var instance: NotificationsKit? = null
            private set
    }
}
