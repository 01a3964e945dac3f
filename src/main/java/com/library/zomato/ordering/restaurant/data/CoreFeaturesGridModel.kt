/*
 * Restaurant section whose multiple items are DeepLinkGridDataModel grid cells, plus an optional
 * subtitle read from "subtitle".
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData

class CoreFeaturesGridModel : RestaurantSectionMultipleItemData<DeepLinkGridDataModel>() {
    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null
}
