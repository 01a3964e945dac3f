/*
 * Wraps a single SubscriberChannel read from the subscriber_channel key.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.commons.polling.SubscriberChannel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Being Serializable lets it sit inside OrderDetails; a non-null SubscriberChannel must itself be
 * serializable.
 */
data class MqttData(
    @SerializedName("subscriber_channel")
    @Expose
    val subscriberChannel: SubscriberChannel?
): Serializable
