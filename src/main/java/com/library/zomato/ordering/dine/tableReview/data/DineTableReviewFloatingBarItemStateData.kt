/*
 * Gson model for how one floating bar item appears in a single state: title, badge count and
 * color, background, icon or image, and a click action.
 */
package com.library.zomato.ordering.dine.tableReview.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * enabled and badge arrive as integers rather than booleans, so callers must read the numbers
 * themselves; unlike the item class, these parameters have no defaults, so Kotlin generates no
 * no-arg constructor for Gson to call.
 */
data class DineTableReviewFloatingBarItemStateData(
    @Expose @SerializedName("title") val title: TextData?,
    @Expose @SerializedName("is_enabled") val enabled: Int?,
    @Expose @SerializedName("badge") val badge: Int?,
    @Expose @SerializedName("badge_color") val badgeColor: ColorData?,
    @Expose @SerializedName("bg_color") val bgColor: ColorData?,
    @Expose @SerializedName("icon") val icon: IconData?,
    @Expose @SerializedName("image") val image: ImageData?,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData?
) : Serializable
