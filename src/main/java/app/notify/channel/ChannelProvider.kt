/*
 * Declares an empty interface with no members, used as the type of ChannelManager's channel
 * provider.
 */
package app.notify.channel

interface ChannelProvider
