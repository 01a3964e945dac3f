/*
 * Holds a table-booking section read by Gson from the JSON keys title, subtitle1, subtitle2,
 * button and slots, for use wherever a RestaurantSectionItem is expected.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

/**
 * Every field defaults to null, so a payload that lacks any of these keys still builds; the slots
 * key fills timings.
 */
class TableBookingItemData(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("subtitle1") @Expose val subtitle1: TextData? = null,
    @SerializedName("subtitle2") @Expose val subtitle2: TextData? = null,
    @SerializedName("button") @Expose val button: ButtonData? = null,
    @SerializedName("slots") @Expose val timings: List<TableBookingTimingItemData>? = null
) : RestaurantSectionItem
