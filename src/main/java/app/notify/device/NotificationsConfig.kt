/*
 * Declares the notifications config as a PayloadIterable with nothing added. Code here casts it to
 * NotificationChannelManager for sounds, vibration and context.
 */
package app.notify.device

import app.notification.handler.PayloadIterable

interface NotificationsConfig : PayloadIterable
