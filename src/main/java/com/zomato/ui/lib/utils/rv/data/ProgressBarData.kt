/*
 * Carries a progress bar's amount, background colour and progress colours, parsed from JSON by
 * Gson.
 */
package com.zomato.ui.lib.utils.rv.data

import com.zomato.ui.lib.data.ColorData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson accepts "progress" or "value" for totalProgress; if both keys appear, the later one wins.
 */
data class ProgressBarData(
    @Expose
    @SerializedName("progress", alternate = ["value"])
    var totalProgress: Int,
    @Expose
    @SerializedName("bg_color")
    val bgColorData: ColorData?,
    @Expose
    @SerializedName("progress_colors")
    val progressColors: List<ColorData>?
) : Serializable
