/*
 * Holds ad sections and the data under fpa_data for a restaurant page. Both default to null, so
 * constructing it with no arguments yields an empty object.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.fpa.data.TalraTecData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel
import java.io.Serializable

data class RestaurantAds(
    @SerializedName("sections")
    @Expose
    var sections: List<RestaurantSectionModel>? = null,

    @SerializedName("fpa_data")
    @Expose
    val talraTecData: TalraTecData? = null
) : Serializable
