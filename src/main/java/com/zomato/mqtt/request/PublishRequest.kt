/*
 * Request to publish one message string to one topic.
 */
package com.zomato.mqtt.request

import com.zomato.mqtt.RequestStatus
import com.zomato.mqtt.RequestType

class PublishRequest(val topic: String, val message: String) : MqttRequest {

    /**
     * Each new request starts as QUEUED.
     */
    override var status: RequestStatus = RequestStatus.QUEUED

    override val type: RequestType
        get() = RequestType.PUBLISH

}
