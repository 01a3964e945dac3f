/*
 * Section item with a list of phone number strings and an icon. The JSON key phone_numbers maps to
 * contactInfo and icon maps to callIcon.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.IconData

data class FunctionBookingItemData(
    @SerializedName("phone_numbers")
    @Expose
    val contactInfo: List<String>?,
    @SerializedName("icon")
    @Expose
    val callIcon: IconData?
) : RestaurantSectionItem
