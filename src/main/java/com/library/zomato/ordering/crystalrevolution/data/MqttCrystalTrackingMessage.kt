/*
 * Gson-mapped wrapper whose one nullable field holds the JSON object under the order_tracking key,
 * and whose toString prints that payload inside a labelled wrapper.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MqttCrystalTrackingMessage(
    @SerializedName("order_tracking") @Expose val mqttCrystalTrackingMessagePayload: MqttCrystalTrackingMessagePayload?
) {
    override fun toString(): String =
        StringBuilder("MqttCrystalTrackingMessage(mqttCrystalTrackingMessagePayload=").append(
            mqttCrystalTrackingMessagePayload
        ).append(")").toString()
}
