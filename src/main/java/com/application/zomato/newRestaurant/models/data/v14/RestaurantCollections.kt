/*
 * Wraps the collection sections of a restaurant page in a serializable holder; sections defaults
 * to null.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel
import java.io.Serializable

data class RestaurantCollections(
    @SerializedName("sections")
    @Expose
    var sections: List<RestaurantSectionModel>? = null
) : Serializable
