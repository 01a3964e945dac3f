/*
 * Gson model for one switch action, with colors, an icon, an identifier and a disabled flag, each
 * null when its key is missing.
 */
package com.zomato.library.edition.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.IconData
import java.io.Serializable

data class EditionSwitchData(
    @SerializedName("bg_color") @Expose val bgColor: ColorData?,
    @SerializedName("stroke_color") @Expose val strokeColor: ColorData?,
    @SerializedName("icon") @Expose val iconData: IconData?,
    @SerializedName("identifier") @Expose val id: String?,
    @SerializedName("disabled") @Expose var isDisabled: Boolean?
) : Serializable
