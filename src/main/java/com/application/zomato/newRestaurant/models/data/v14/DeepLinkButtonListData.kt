/*
 * Section holding several DeepLinkButtonData entries through the multiple-item base class, plus an
 * optional title parsed from title and visible only within this module.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.zomato.ui.lib.data.text.TextData

class DeepLinkButtonListData : RestaurantSectionMultipleItemData<DeepLinkButtonData>() {
    @SerializedName("title")
    @Expose
    internal var title: TextData? = null
}
