/*
 * Section item holding reset text and a rating taken from JSON, plus an isReviewed flag.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.text.TextData

class RestaurantRatingResetData : RestaurantSectionItem {

    @SerializedName("reset_str")
    @Expose
    var resetStr: TextData? = null

    @SerializedName("rating")
    @Expose
    var rating: Int? = null

    /**
     * Carries no JSON annotations, so it starts as false and changes only when code sets it.
     */
    var isReviewed: Boolean? = false

}
