/*
 * Groups photo metadata under the "all", "ambience" and "food" keys, each a
 * RestaurantPhotoMetadataModel that stays null when its key is missing.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RestaurantPhotoMetadata : Serializable {

    @SerializedName("all")
    @Expose
    var all: RestaurantPhotoMetadataModel? = null

    @SerializedName("ambience")
    @Expose
    var ambience: RestaurantPhotoMetadataModel? = null

    @SerializedName("food")
    @Expose
    var food: RestaurantPhotoMetadataModel? = null
}
