/*
 * Write side of channel handling: creates or refreshes channels and hands out the matching
 * registry.
 */
package app.notify.channel

interface ChannelSetup {

    fun createChannels()

    fun asRegistry(): ChannelRegistry

    fun refreshChannels()
}
