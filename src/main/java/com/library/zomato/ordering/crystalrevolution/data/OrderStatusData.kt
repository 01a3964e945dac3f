/*
 * Holds the display data for an order status view: background and border ColorData, a right image,
 * a title and three subtitles as TextData, a tag for subtitle1 and ProgressBarData, all read from
 * JSON keys.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.ProgressBarData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The title, the three subtitles and progressBarData are var and can be reassigned after parsing.
 * The colors, image and tag are val and keep their parsed values. The var fields line up by name
 * with the title, subtitles and progress of MqttCrystalTrackingMessagePayload.
 */
data class OrderStatusData(
        @SerializedName("bg_color")
        @Expose
        val bgColor: ColorData?,
        @SerializedName("border_color")
        @Expose
        val borderColor: ColorData?,
        @SerializedName("right_image")
        @Expose
        val rightImage: ImageData?,
        @SerializedName("title")
        @Expose
        var title: TextData?,
        @SerializedName("subtitle1")
        @Expose
        var subtitle1: TextData?,
        @SerializedName("subtitle1_tag")
        @Expose
        val subtitle1Tag: TagData?,
        @SerializedName("progress_bar")
        @Expose
        var progressBarData: ProgressBarData?,
        @SerializedName("subtitle2")
        @Expose
        var subtitle2: TextData?,
        @SerializedName("subtitle3")
        @Expose
        var subtitle3: TextData?
)
