/*
 * Pairs the copy and direction buttons of an address section in a serializable data class. Either
 * button may be null when its JSON key is absent.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import java.io.Serializable

data class RestaurantAddressButtonsData(
    @SerializedName("copy")
    @Expose
    var copyButton: ButtonData?,
    @SerializedName("direction")
    @Expose
    var directionButton: ButtonData?
) : Serializable
