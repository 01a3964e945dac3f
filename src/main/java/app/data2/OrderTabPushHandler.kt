/*
 * Forwards order-tab pushes: when an unflagged payload's extra data has non-empty tab_id and
 * status, OrderUtils.sendTabNotification gets the context and that tab id. Every path returns
 * false, whether or not the tab notification was sent.
 */
package app.data2

import android.text.TextUtils
import app.analytics2.OrderUtils
import app.notification.handler.NotificationFilter
import com.library.zomato.ordering.common.OrderSDK
import com.zomato.notifications.notification.data.NotificationPayload

class OrderTabPushHandler(val channelManager: NotificationChannelManager) : NotificationFilter {

    override fun matches(notificationPayload: NotificationPayload): Boolean {
        if (notificationPayload.enabled) {
            return false
        }

        val extraKeysOrder = notificationPayload.extraData
        if (!TextUtils.isEmpty(extraKeysOrder?.get("tab_id"))
            && !TextUtils.isEmpty(extraKeysOrder?.get("status"))) {
            OrderSDK.getInstance()
            val context = channelManager.context

            OrderUtils.sendTabNotification(context, extraKeysOrder?.get("tab_id").toString())
        }

        return false
    }
}
