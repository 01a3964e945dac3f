/*
 * Gson and Serializable model of a response that carries a status, text fields, pin message, UI
 * and footer data, and a ZomatoLocation.
 */
package com.library.zomato.ordering.order.address.v2.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.location.model.ZomatoLocation
import java.io.Serializable

/**
 * Every field starts as null and stays null when its key is missing from the JSON.
 */
class LocationFromLatLngResponse : Serializable {
    @SerializedName("status")
    @Expose
    var status: String? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: String? = null

    @SerializedName("pin_message_data")
    @Expose
    var pinMessageData: MessageData? = null

    @SerializedName("ui_data")
    @Expose
    var uiData: UIData? = null

    @SerializedName("footer_data")
    @Expose
    var footerData: FooterData? = null

    /**
     * Parsed from a nested JSON object into a full ZomatoLocation.
     */
    @SerializedName("location")
    @Expose
    var location: ZomatoLocation? = null
}
