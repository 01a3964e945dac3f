/*
 * Section item that pairs an optional title with TitleDescriptionModel entries typed through
 * RestaurantSectionMultipleItemData; title stays null when the JSON omits it.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.zomato.ui.lib.data.text.TextData

class RestaurantTitleDescriptionListModel : RestaurantSectionMultipleItemData<TitleDescriptionModel>() {

    @SerializedName("title")
    @Expose
    var title: TextData? = null

}
