/*
 * ChannelProvider implementation with no members beyond an empty companion object.
 */
package app.data2

import app.notify.channel.ChannelProvider

class NotificationChannelConfig : ChannelProvider {

    companion object {

    }

}
