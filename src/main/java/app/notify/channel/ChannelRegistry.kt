/*
 * Read side of channel handling: asks whether a channel id is enabled, which may throw for an
 * unregistered id, and names the default channel.
 */
package app.notify.channel

import com.zomato.notifications.notification.channels.ChannelNotRegisteredException

interface ChannelRegistry {

    @Throws(ChannelNotRegisteredException::class)
    fun isChannelEnabled(id: String): Boolean

    fun getDefaultChannelId(): String
}
