/*
 * Adds a nullable image, read from the image key, to the fields inherited from
 * RestaurantPostItemData.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData

data class RestaurantEventItemData(
    @SerializedName("image")
    @Expose
    val image: ImageData?
) : RestaurantPostItemData()
