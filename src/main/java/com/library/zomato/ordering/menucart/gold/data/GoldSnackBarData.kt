/*
 * Holds a snack bar's icon, title, button and background color read from JSON, plus a source code
 * that carries no Gson annotations.
 */
package com.library.zomato.ordering.menucart.gold.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

/**
 * source has no default, so code that constructs this must pass it, and being a var it can be
 * changed afterwards.
 */
data class GoldSnackBarData(
    @Expose @SerializedName("icon") val icon: IconData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
    var source: Int
)
