/*
 * Request to unsubscribe from a list of topics.
 */
package com.zomato.mqtt.request

import com.zomato.mqtt.RequestStatus
import com.zomato.mqtt.RequestType

class UnsubscribeRequest(val topics: List<String>) : MqttRequest {

    override var status: RequestStatus = RequestStatus.QUEUED

    override val type: RequestType
        get() = RequestType.UNSUBSCRIBE

}
