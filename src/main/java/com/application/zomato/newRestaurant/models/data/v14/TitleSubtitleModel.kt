/*
 * Gson model for a restaurant section carrying a title and a subtitle as TextData, each left null
 * when its key is missing from the JSON.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.text.TextData

class TitleSubtitleModel : RestaurantSectionItem {
    @SerializedName("title")
    @Expose
    var title: TextData? = null
    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null
}
