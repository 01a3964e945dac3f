/*
 * Gson reads an announcement from JSON: background colour, short and full titles, a left image and
 * a cross flag, all nullable.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AnnouncementData(
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData?,
    @SerializedName("short_title")
    @Expose
    val shortTitle: TextData?,
    @SerializedName("title")
    @Expose
    val title: TextData?,
    @SerializedName("left_image")
    @Expose
    val leftImage: ImageData?,
    @SerializedName("should_show_cross")
    @Expose
    val shouldShowCross: Int?,
)
