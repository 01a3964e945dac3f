/*
 * Describes one dine timeline entry as read from JSON: up to four text lines, a vertical list of
 * bottom items, a background colour, an image, a click action, and the users shown with their own
 * subtitle.
 */
package com.library.zomato.ordering.dine.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.dine.commons.DineUserItem
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The vertical_bottom_items key fills verticalSubtitles and users fills userDataList. Because this
 * class is Serializable, every nested type must also be serializable, or Java serialization of
 * this object fails.
 */
data class DineTimelineItemData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3: TextData? = null,
    @SerializedName("vertical_bottom_items")
    @Expose
    val verticalSubtitles: DineVerticalSubtitles? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("click_action")
    @Expose
    val clickAction: ActionItemData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("users")
    @Expose
    val userDataList:List<DineUserItem>?=null,
    @SerializedName("users_subtitle")
    @Expose
    val userSubtitle:TextData?=null
) : Serializable
