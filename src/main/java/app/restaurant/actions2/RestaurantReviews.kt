/*
 * Gson-mapped holder for a nullable list of section models, read from "sections" and null when
 * absent.
 */
package app.restaurant.actions2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel

data class RestaurantReviews(
    @SerializedName("sections") @Expose var sections: List<RestaurantSectionModel>? = null
)
