/*
 * Serializable set of four optional ColorData values for a top header: background, icon, title
 * text and right button. Gson reads each one from the snake_case key in its annotation.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

data class TopHeaderColorConfig(
        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null,

        @Expose
        @SerializedName("icon_color")
        val iconColor: ColorData? = null,

        @Expose
        @SerializedName("title_text_color")
        val titleTextColor: ColorData? = null,

        @Expose
        @SerializedName("right_button_color")
        val rightButtonColor: ColorData? = null
) : Serializable
