/*
 * Gson model for styled text, where each field is null when its key is missing.
 */
package com.zomato.library.edition.dashboard

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextSizeData
import java.io.Serializable

data class EditionTextData(
    @SerializedName("identifier") @Expose val id: String?,
    @SerializedName("text") @Expose var text: String?,
    @SerializedName("color") @Expose var color: ColorData?,
    @SerializedName("font") @Expose var font: TextSizeData?
) : Serializable
