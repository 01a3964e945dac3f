/*
 * Gson model for a booking entry in a restaurant section, exposed through RestaurantSectionItem.
 * Four text fields come from title, subtitle1, subtitle2 and pre_title, while date_obj and data
 * map to nested date and booking objects. All six fields are nullable, so an absent key simply
 * leaves null.
 */
package com.application.zomato.newRestaurant.models.models_v14

import com.application.zomato.newRestaurant.models.data.v14.BookingItemData
import com.application.zomato.newRestaurant.models.data.v14.DateObjectItemData
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RestaurantSectionBookingItemData(
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData?,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData?,
    @SerializedName("pre_title")
    @Expose
    val preTitle: TextData?,
    @SerializedName("date_obj")
    @Expose
    val dateItemData: DateObjectItemData?,
    @SerializedName("data")
    @Expose
    val bookingItemData: BookingItemData?,

): RestaurantSectionItem
