/*
 * Single-item restaurant section whose item type is FunctionBookingItemData. This class adds the
 * header title, subtitle and background image parsed from title, subtitle and bg_image, each
 * nullable.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.restaurant.data.RestaurantSectionSingleItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

data class FunctionBookingData(
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData?,
    @SerializedName("bg_image")
    @Expose
    val backgroundImage: ImageData?
) : RestaurantSectionSingleItemData<FunctionBookingItemData>()
