/*
 * Background layout model pairing an action button with text lines read from the
 * vertical_subtitles array.
 */
package app.bglayout.model

import com.zomato.ui.lib.data.button.ButtonData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BGLayoutType1Data(
    @SerializedName("action_button")
    @Expose
    val actionButton: ButtonData?,
    @SerializedName("vertical_subtitles")
    @Expose
    val multiLineModel: List<MultiLineModel>?
)
