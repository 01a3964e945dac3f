/*
 * Section item pairing an optional prefix icon with a plain label string, both nullable vars
 * filled by Gson from prefix_icon and text.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.IconData

class IconLabelModel : RestaurantSectionItem {
    @SerializedName("prefix_icon")
    @Expose
    var prefixIcon: IconData? = null

    @SerializedName("text")
    @Expose
    var text: String? = null
}
