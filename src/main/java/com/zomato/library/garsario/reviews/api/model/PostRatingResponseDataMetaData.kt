/*
 * Optional metadata inside a rating reply, holding the review from review_data and the restaurant
 * summary from res_data. Both fields default to null.
 */
package com.zomato.library.garsario.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import com.zomato.zdatakit.restaurantModals.Review
import java.io.Serializable

data class PostRatingResponseDataMetaData(
    @Expose
    @SerializedName("review_data")
    val reviewData :Review? = null,
    @Expose
    @SerializedName("res_data")
    val restaurant :RestaurantCompact? = null
): Serializable
