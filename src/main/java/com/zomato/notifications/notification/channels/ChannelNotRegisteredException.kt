/*
 * Exception whose message contains the id of the channel that was not found.
 */
package com.zomato.notifications.notification.channels

class ChannelNotRegisteredException(id: String) : Exception("Channel with $id not found.")
