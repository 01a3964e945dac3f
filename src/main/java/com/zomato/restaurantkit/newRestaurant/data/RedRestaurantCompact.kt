/*
 * Extends RestaurantCompact with an open-now flag, a list of rating snippets and a cost-for-two
 * text, all read by Gson and all with private setters. It also turns the rating list into a
 * display string.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.zdatakit.restaurantModals.RestaurantCompact
import app.ui.util2.r0

class RedRestaurantCompact : RestaurantCompact() {
    @Expose
    @SerializedName("is_open_now")
    var isOpenNow: Boolean? = null
        private set

    @Expose
    @SerializedName("rating")
    var rating: List<RatingSnippetItemData>? = null
        private set

    @Expose
    @SerializedName("average_cost_of_two")
    var averageCostOfTwo: String? = null
        private set

    fun getRedRatingText(): String {
        // rating data of the first entry, if there is one
        val ratingData = rating?.let { r0.I1(it, 0) }?.ratingData
        // The safe cast yields null when ratingData is not a RatingData. In that case, and when
        // the list or the value is null, the method returns an empty string instead of throwing.
        val value = (ratingData as? RatingData)?.value
        return value?.toString() ?: ""
    }
}
