package com.zomato.commons.polling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The MQTT channel that a response tells the app to subscribe to for live updates (order history,
 * order tracking, the order banner): the topic names, their QoS and time, and the client
 * credentials to connect with. Serializable, as the order details that hold it are.
 */
class SubscriberChannel : Serializable {
    @Expose
    @SerializedName("name")
    var name: List<String>? = null

    @Expose
    @SerializedName("qos")
    var qos: Int = 0

    /** Unix time in seconds that the subscriptions are made with. */
    @Expose
    @SerializedName("time")
    var time: Long = 0

    @Expose
    @SerializedName("client")
    var client: Client? = null

    /** Whether the channel brings a client to connect with. */
    fun isClientValid(): Boolean = client != null
}
