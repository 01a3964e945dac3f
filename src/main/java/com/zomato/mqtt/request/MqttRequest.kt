/*
 * Shared shape of queued client requests: a mutable status and a fixed type.
 */
package com.zomato.mqtt.request

import com.zomato.mqtt.RequestStatus
import com.zomato.mqtt.RequestType

interface MqttRequest {

    var status: RequestStatus
    val type: RequestType

}
