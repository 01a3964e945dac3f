/*
 * Gson-parsed model of a section item in the active order state, holding two buttons and a
 * pre-title as a RestaurantSectionItem.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

/**
 * The "button" key fills offerButton; with no defaults, direct construction must pass all three.
 */
data class OrderStateActiveItemData(

        @SerializedName("button")
        @Expose
        val offerButton: ButtonData?,

        @SerializedName("action_button")
        @Expose
        val actionButton: ButtonData?,

        @SerializedName("pre_title")
        @Expose
        val preTitle: TextData?): RestaurantSectionItem
