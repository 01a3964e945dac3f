/*
 * Gson model for the details under a restaurant header: status, cuisines, establishment, rating,
 * timings, link and call buttons, cost and location. Every field is nullable and stays null when
 * its key is missing.
 */
package com.library.zomato.ordering.restaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.RatingSnippetItemData

class RestaurantHeaderExtraData : RestaurantSectionItem {
    /**
     * Filled from "restaurant_status", so the property name does not match the JSON key.
     */
    @Expose
    @SerializedName("restaurant_status")
    var openNow: TextData? = null

    @Expose
    @SerializedName("cuisines_str")
    var cusinies: TextData? = null

    @Expose
    @SerializedName("establishment_str")
    var establishment: TextData? = null

    @Expose
    @SerializedName("rating")
    var rating: RestaurantHeaderRatingData? = null

    @Expose
    @SerializedName("custom_timings")
    var customTimings: RestaurantHeaderTimingsData? = null

    /**
     * Unlike the plain TextData fields, this is a RestaurantSectionHeaderItem.
     */
    @Expose
    @SerializedName("timing_desc")
    var timingDesc: RestaurantSectionHeaderItem? = null

    @Expose
    @SerializedName("link_button")
    var linkButtonData: ButtonData? = null

    @Expose
    @SerializedName("cost_for_details")
    var costForDetails: TextData? = null

    /**
     * These three are val, so only Gson's reflective parsing sets them.
     */
    @Expose
    @SerializedName("rating_snippet")
    val ratingSnippet: RatingSnippetItemData? = null

    @Expose
    @SerializedName("call")
    val callData: ButtonData? = null

    @Expose
    @SerializedName("location")
    val location: TextData? = null
}
