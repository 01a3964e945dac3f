package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem

/**
 * A model class to handle Text Menu type data, contains a list of {@link TextMenuCategories}
 */
class TextMenuItem : RestaurantSectionItem {
    /**
     * All fields stay null when the JSON omits them, so callers must handle a missing id, name or
     * category list.
     */
    @SerializedName("text_menu_id")
    @Expose
    var textMenuId: Int? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("text_menu_categories")
    @Expose
    var menuCategories: List<TextMenuCategories>? = null
}
