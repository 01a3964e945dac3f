/*
 * Holds the optional location image of an address, read from the location key, in a serializable
 * data class.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import java.io.Serializable

data class RestaurantAddressImagesData(
    @SerializedName("location")
    @Expose
    var locationImage: ImageData?
) : Serializable
