/*
 * Gson model for a restaurant section holding a title and a description as TextData; each stays
 * null when its key is missing from the JSON.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.text.TextData

class TitleDescriptionModel : RestaurantSectionItem {
    @SerializedName("title")
    @Expose
    var title: TextData? = null
    @SerializedName("description")
    @Expose
    var description: TextData? = null
}
