package com.zomato.notifications.notification.parser

import app.notification.handler.NotificationHandler
import app.notify.device.NotificationsKit

/**
 * The notification side of a [NotificationsKit]: the kit creates it on first use
 * (NotificationsKit.notificationController), so the controller always sees a fully built kit.
 */
class NotificationController(val kit: NotificationsKit) {

    /**
     * Shows and dismisses the notifications (the app's is NotificationControllerInteractionImpl, over the
     * kit's context and config); while none is set, a notification action leaves its notification shown.
     */
    var handler: NotificationHandler? = null
}
