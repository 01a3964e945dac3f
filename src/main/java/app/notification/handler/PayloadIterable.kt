package app.notification.handler

/** The push filters of a notification set-up, in the order they see each payload. */
interface PayloadIterable : Iterable<NotificationFilter>
