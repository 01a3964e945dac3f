/*
 * Section item wrapping the TagPill list from the pills key; the list stays null when the key is
 * absent, so check it before iterating.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.library.garsario.reviews.display.model.TagPill
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TagPillsData(
    @SerializedName("pills") @Expose var pills: ArrayList<TagPill>? = null
) : RestaurantSectionItem {
}
