package com.zomato.ui.lib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

/** A border drawn around an image: its colours (the first one is used) and its width. */
data class Border(
    @SerializedName("colors")
    @Expose
    val colors: List<ColorData>? = null,

    @SerializedName("width")
    @Expose
    val width: Float? = null
) : Serializable
