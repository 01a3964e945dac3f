/*
 * Gson wrapper whose only field reads the locations key into a LocationData object.
 */
package com.library.zomato.ordering.order.address.v2.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UIData {
    @Expose
    @SerializedName("locations")
    var locationData: LocationData? = null
}
