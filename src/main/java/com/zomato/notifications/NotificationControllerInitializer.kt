/*
 * Acts as a no-argument function that builds a ChannelHandler from the kit. It wraps the kit's
 * context and config in a NotificationControllerInteractionImpl and passes an iterator over the
 * kit's channel setup, and each invoke builds a new handler.
 */
package com.zomato.notifications

import app.notify.device.NotificationsKit
import app.notification.handler.ChannelHandler
import com.zomato.notifications.notification.parser.NotificationControllerInteractionImpl

class NotificationControllerInitializer(private val kit: NotificationsKit) :
        () -> ChannelHandler {
    override fun invoke(): ChannelHandler {
        return ChannelHandler(
            NotificationControllerInteractionImpl(
                kit.context,
                kit.config
            ), kit.channelSetup.iterator()
        )
    }
}
