/*
 * Gson model for one button inside a restaurant section: label text, type and size strings, a
 * color, optional icons before and after the label, and the action to run on click.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData

/**
 * Fields are vars, and data-class equality and hashCode cover all seven of them.
 */
data class DeepLinkButtonData(
    @SerializedName("text")
    @Expose
    var text: String?,
    @SerializedName("type")
    @Expose
    var type: String?,
    @SerializedName("size")
    @Expose
    var size: String?,
    @SerializedName("color")
    @Expose
    var colorData: ColorData?,
    @SerializedName("suffix_icon")
    @Expose
    var suffixIcon: IconData?,
    @SerializedName("prefix_icon")
    @Expose
    var prefixIcon: IconData?,
    @SerializedName("click_action")
    @Expose
    var clickAction: ActionItemData?
) : RestaurantSectionItem
