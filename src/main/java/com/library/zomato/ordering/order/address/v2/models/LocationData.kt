/*
 * Gson model for GPS message, map footer and confirm button data, separate from the rv
 * LocationData base class.
 */
package com.library.zomato.ordering.order.address.v2.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import app.address.model.MapFooterData
import com.zomato.ui.lib.data.button.ButtonData

class LocationData {
    @Expose
    @SerializedName("gps_message_data")
    var gpsMessageData: MessageData? = null

    @Expose
    @SerializedName("location_map_footer")
    var locationMapFooter: MapFooterData? = null
        /**
         * Private setters make these two fields read-only from outside, but Gson still fills them
         * by reflection.
         */
        private set

    @Expose
    @SerializedName("confirm_button")
    var confirmButton: ButtonData? = null
        private set
}
