/*
 * Describes a card read from JSON by Gson, with a background colour, texts, a button, left and
 * right images, grid and linear progress bars, and a click action.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * Every field is nullable with a null default, so Gson leaves absent keys as null. Only bgColor is
 * a var, so it can be replaced after parsing while the rest stay fixed.
 */
data class GoldCardData(
        @Expose
        @SerializedName("bg_color")
        var bgColor: ColorData? = null,
        @Expose
        @SerializedName("title")
        val titleData: TextData? = null,
        @Expose
        @SerializedName("subtitle")
        val subtitleData: TextData? = null,
        @Expose
        @SerializedName("button")
        val buttonData: ButtonData? = null,
        @Expose
        @SerializedName("left_image")
        val leftImageData: ImageData? = null,
        @Expose
        @SerializedName("right_image")
        val rightImageData: ImageData? = null,
        @Expose
        @SerializedName("progress_bar_grid")
        val gridProgressBarData: GoldGridProgressBarData? = null,
        @Expose
        @SerializedName("progress_bar_linear")
        val linearProgressBarData: GoldLinearProgressBarData? = null,
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null
)
