/*
 * Holds a background colour plus active and inactive text colours, read from JSON through Gson.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

/**
 * Any colour absent from the JSON stays null, so each must be null-checked before use.
 */
data class FabSheetColorConfig(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("active_text_color") @Expose val activeTextColor: ColorData? = null,
    @SerializedName("inactive_text_color") @Expose val inactiveTextColor: ColorData? = null
) : Serializable
