package app.notification.handler

import com.zomato.notifications.notification.data.NotificationPayload

/**
 * One filter of the push chain: [matches] tells whether it consumed the payload, so later filters
 * do not see it.
 */
interface NotificationFilter {
    fun matches(notificationPayload: NotificationPayload): Boolean
}
