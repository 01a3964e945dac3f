/*
 * Section item with an optional title, description and button, read by Gson from the keys title,
 * description and button; each stays null when its key is absent.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

class RestaurantTitleDescriptionButtonModel : BaseRestaurantSectionItemData() {

    @SerializedName("title")
    @Expose
    var title: TextData? = null

    @SerializedName("description")
    @Expose
    var description: TextData? = null

    @SerializedName("button")
    @Expose
    var button: ButtonData? = null

}
