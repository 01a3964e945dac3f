/*
 * Gson-mapped section that inherits its list of IconLabelModel items from the base class and adds
 * an optional title read from the "title" key.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.zomato.ui.lib.data.text.TextData

class RestaurantIconLabelListModel : RestaurantSectionMultipleItemData<IconLabelModel>() {

    @SerializedName("title")
    @Expose
    internal var title: TextData? = null
}
