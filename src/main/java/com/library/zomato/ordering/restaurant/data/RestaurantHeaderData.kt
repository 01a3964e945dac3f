/*
 * Gson model for a restaurant page header section, holding a title, subtitle, background color and
 * image; its single item holds the RestaurantHeaderExtraData details.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

class RestaurantHeaderData : RestaurantSectionSingleItemData<RestaurantHeaderExtraData>() {

    @Expose
    @SerializedName("title")
    var title: TextData? = null

    @Expose
    @SerializedName("subtitle")
    var subtitle: TextData? = null

    /**
     * Declared val, so after parsing these change only through Gson's reflective field writes.
     */
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null

    @Expose
    @SerializedName("image")
    val image: ImageData? = null

    companion object {
        const val NEW_RESTAURANT = "NEW"
    }
}
