/*
 * Optional content of one restaurant post row: title, subtitle, date text, a click action and
 * tags, all nullable with null defaults.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.library.garsario.reviews.display.model.RestaurantSectionItem
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.text.TextData

/**
 * Declared open so subclasses can extend it; its fields are read-only vals, fixed at construction
 * or by deserialization.
 */
open class RestaurantPostItemData(

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("date")
    @Expose
    val date: TextData? = null,

    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,

    @SerializedName("tags")
    @Expose
    val tags: List<TagData>? = null

) : RestaurantSectionItem
