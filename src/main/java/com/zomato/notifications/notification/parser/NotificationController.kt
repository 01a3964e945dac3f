package com.zomato.notifications.notification.parser

import app.notify.device.NotificationsKit

/**
 * The notification side of a [NotificationsKit]: the kit creates it on first use
 * (NotificationsKit.notificationController), so the controller always sees a fully built kit.
 */
class NotificationController(val kit: NotificationsKit)
