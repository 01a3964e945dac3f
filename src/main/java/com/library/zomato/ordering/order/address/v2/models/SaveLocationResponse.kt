/*
 * Serializable Gson model of a save-location reply, with the location from location_data and the
 * message and status strings; a field stays null when its key is absent.
 */
package com.library.zomato.ordering.order.address.v2.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.location.model.ZomatoLocation
import java.io.Serializable

class SaveLocationResponse : Serializable {

    @Expose
    @SerializedName("location_data")
    var location: ZomatoLocation? = null

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

}
