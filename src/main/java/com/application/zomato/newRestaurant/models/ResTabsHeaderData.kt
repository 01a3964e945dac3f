/*
 * Describes a tab header with a title, image, right button and an action.
 */
package com.application.zomato.newRestaurant.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

data class ResTabsHeaderData(
    @Expose @SerializedName("title")
    val headerTitle: TextData? = null,
    val headerImage: ImageData? = null,
    @Expose @SerializedName("button")
    val rightButton: ButtonData? = null,
    var headerImageStaticResource: Int? = null,
    val actionText: TextData? = null,
    val actionType: Int? = null,
) : RestaurantSectionItem
