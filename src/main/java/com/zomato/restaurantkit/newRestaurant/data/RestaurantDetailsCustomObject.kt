/*
 * A Serializable Gson model with icon, title and subtitle strings. The icon has a private setter,
 * while title and subtitle stay publicly writable after parsing.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class RestaurantDetailsCustomObject  : Serializable {
    @Expose
    @SerializedName("icon")
    var icon: String? = null
        private set

    @Expose
    @SerializedName("subtitle")
    var subtitle: String? = null

    @Expose
    @SerializedName("title")
    var title: String? = null

}
