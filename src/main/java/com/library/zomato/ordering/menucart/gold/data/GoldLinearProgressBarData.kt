/*
 * Pairs a button with a progress bar, which Gson reads from the "button" and "progress" keys;
 * either may be null.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.utils.rv.data.ProgressBarData

data class GoldLinearProgressBarData(
    @Expose @SerializedName("button") val buttonData: ButtonData? = null,
    @Expose @SerializedName("progress") val progressBarData: ProgressBarData? = null
)
