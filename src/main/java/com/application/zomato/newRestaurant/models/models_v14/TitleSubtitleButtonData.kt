/*
 * Gson model that pairs a type string, title, subtitle and action button with RedData read from
 * the data key, and serves it as a RestaurantSectionItem.
 */
package com.application.zomato.newRestaurant.models.models_v14

import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Plain class rather than a data class, so instances compare by identity. redData alone is typed
 * non-null, although Gson fills fields reflectively without Kotlin null checks.
 */
class TitleSubtitleButtonData(
    @SerializedName("type")
    @Expose
    val type: String?,
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData?,
    @SerializedName("action_button")
    @Expose
    val actionButton: ButtonData?,
    @SerializedName("data")
    @Expose
    val redData: RedData
): RestaurantSectionItem
