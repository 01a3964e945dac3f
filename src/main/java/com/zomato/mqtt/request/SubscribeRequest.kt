/*
 * Request to subscribe to a batch of topics and send their messages to one listener.
 */
package com.zomato.mqtt.request

import com.zomato.mqtt.RequestStatus
import com.zomato.mqtt.RequestType

class SubscribeRequest(
    val subscriptions: ArrayList<Subscription>,
    val subscriber: MessageListener
) : MqttRequest {

    override var status: RequestStatus = RequestStatus.QUEUED

    override val type: RequestType
        get() = RequestType.SUBSCRIBE

}
