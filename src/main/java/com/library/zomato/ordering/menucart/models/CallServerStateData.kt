/*
 * Holds the data for one value in the CallServerData states map: a click action, an image, a plain
 * title string and a background color, all nullable and defaulting to null, and Serializable along
 * with that map.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.image.ImageData
import java.io.Serializable

data class CallServerStateData(
        @Expose
        @SerializedName("click_action")
        val clickAction: ActionItemData? = null,

        @Expose
        @SerializedName("image")
        val image: ImageData? = null,

        @Expose
        @SerializedName("title")
        val title: String? = null,

        @Expose
        @SerializedName("bg_color")
        val bgColor: ColorData? = null) : Serializable
