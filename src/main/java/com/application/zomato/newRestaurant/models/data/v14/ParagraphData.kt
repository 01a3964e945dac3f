/*
 * Models a restaurant section item with up to three nullable texts and a nullable background
 * color. Gson fills them from the title, subtitle, description and bg_color keys.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

class ParagraphData : BaseRestaurantSectionItemData() {
    @SerializedName("title")
    @Expose
    var title: TextData? = null

    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null

    @SerializedName("description")
    @Expose
    var description: TextData? = null

    /**
     * Stays null when bg_color is absent.
     */
    @SerializedName("bg_color")
    @Expose
    var bgColor: ColorData? = null
}
