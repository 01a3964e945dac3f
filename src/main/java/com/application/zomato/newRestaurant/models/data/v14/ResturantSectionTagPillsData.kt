/*
 * Describes a tag-pill section: a header title and subtitle, a background color, a top-right
 * button and an optional pill configuration. The pills themselves are typed as TagPill through
 * RestaurantSectionMultipleItemData.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.zomato.library.garsario.reviews.display.model.TagPill
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import app.restaurant.actions2.ResPillConfig
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only pillConfig has a default (null), so Kotlin callers may leave it out; the other four must be
 * passed, even if only as null.
 */
data class ResturantSectionTagPillsData(
    @SerializedName("title") @Expose val title: TextData?,
    @SerializedName("subtitle") @Expose val subtitle: TextData?,
    @SerializedName("bg_color") @Expose val bgColor: ColorData?,
    @SerializedName("top_right_button") @Expose val rightButtonData: ButtonData?,
    @SerializedName("pill_config") @Expose val pillConfig: ResPillConfig? = null
): RestaurantSectionMultipleItemData<TagPill>()
