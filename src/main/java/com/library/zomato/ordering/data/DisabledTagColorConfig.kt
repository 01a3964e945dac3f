/*
 * Holds the background, border and text colours for a disabled tag, read from JSON through Gson.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import java.io.Serializable

/**
 * All three colours default to null, so a missing key leaves that colour unset.
 */
data class DisabledTagColorConfig(
    @SerializedName("bg_color") @Expose val bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose val borderColor: ColorData? = null,
    @SerializedName("text_color") @Expose val textColor: ColorData? = null
) : Serializable
