/*
 * Gson model of the VOIP data: whether to show the button, the consumer and rider channel names, a
 * list of turn credentials and the MQTT credentials as a polling Client. It is Serializable so it
 * can travel in a Bundle or Intent.
 */
package com.library.zomato.ordering.voip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.commons.polling.Client
import java.io.Serializable

class VoipDetails : Serializable {
    /**
     * Stays false when the JSON omits the key.
     */
    @SerializedName("show_button")
    @Expose
    var showButton: Boolean = false

    @SerializedName("voip_consumer_channel")
    @Expose
    var voipConsumerChannel: String? = null

    @SerializedName("voip_rider_channel")
    @Expose
    var voipRiderChannel: String? = null

    @SerializedName("turn_credentials")
    @Expose
    var turnCredentials: Array<TurnCredentials>? = null

    @SerializedName("mqtt_credentials")
    @Expose
    var mqttCredentials: Client? = null

}
