/*
 * One text line read from JSON label, with an optional bottom_padding integer.
 */
package app.bglayout.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MultiLineModel(
    @Expose
    @SerializedName("bottom_padding")
    val bottomPadding: Int?,

    @Expose
    @SerializedName("label")
    val textData: com.zomato.ui.lib.data.text.TextData?
)
