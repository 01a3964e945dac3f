/*
 * Gson model for a status section item: title, subtitle and background image read from the keys
 * title, subtitle and bg_image. Each is nullable, so a missing key leaves it null.
 */
package com.application.zomato.newRestaurant.models.models_v14

import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResStatusDetailsData(
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData?,
    @SerializedName("bg_image")
    @Expose
    val backgroundImage: ImageData?,
): BaseRestaurantSectionItemData()
