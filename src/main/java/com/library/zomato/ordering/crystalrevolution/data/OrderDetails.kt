/*
 * Describes one order as read from JSON: tab id, OrderStatus, resId, polling and MQTT subscription
 * data, VoIP details, postback params, a summary flag and a BusinessType.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.library.zomato.ordering.voip.VoipDetails

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization needs every non-null nested value to be serializable too. Gson returns null
 * for a status string that matches no OrderStatus name.
 */
data class OrderDetails(
    @SerializedName("tab_id")
    @Expose
    val tabId: String?,
    @SerializedName("status")
    @Expose
    val status: OrderStatus?,
    @SerializedName("res_id")
    @Expose
    val resId: Int?,
    @SerializedName("polling_data")
    @Expose
    val pollingData: PollingData?,
    @SerializedName("mqtt_data")
    @Expose
    val mqttData: MqttData?,
    @SerializedName("voip_details")
    @Expose
    val voipDetails: VoipDetails?,
    @SerializedName("postback_params")
    @Expose
    val postbackParams: String?,
    @SerializedName("show_order_summary")
    @Expose
    val showOrderSummary: Boolean?,
    @SerializedName("business_type")
    @Expose
    val businessType: BusinessType?
): Serializable
