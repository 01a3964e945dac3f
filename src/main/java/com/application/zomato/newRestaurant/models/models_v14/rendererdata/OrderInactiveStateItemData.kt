/*
 * Gson-parsed model of a section item in the inactive order state, carrying buttons, rail titles
 * and a nested snippet wrapper as a RestaurantSectionItem.
 */
package com.application.zomato.newRestaurant.models.models_v14.rendererdata

import com.application.zomato.newRestaurant.models.data.v14.RestaurantSnippetResponseDataWrapper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

/**
 * All fields default to null, so absent JSON keys stay null; snippetData reads the "rail" key and,
 * being a var, can be swapped after parsing.
 */
data class OrderInactiveStateItemData (

        @SerializedName("button")
        @Expose
        val button: ButtonData? = null,

        @SerializedName("action_button")
        @Expose
        val actionButton: ButtonData? = null,

        @SerializedName("rail_title1")
        @Expose
        val railTitle1: TextData? = null,

        @SerializedName("rail_title2")
        @Expose
        val railTitle2: TextData? = null,

        @SerializedName("rail")
        @Expose
        var snippetData: RestaurantSnippetResponseDataWrapper? = null
): RestaurantSectionItem
