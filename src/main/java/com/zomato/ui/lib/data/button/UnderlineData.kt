package com.zomato.ui.lib.data.button

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

/**
 * The dashed underline of a text button: its colour, and the dimension resources of its distance
 * below the text and of its stroke (each falls back to the design default when null).
 */
data class UnderlineData(
    @SerializedName("color")
    @Expose
    var color: ColorData? = null,

    var yOffset: Int? = null,

    var strokeSize: Int? = null
) : Serializable
