package app.bglayout.model

import com.zomato.ui.lib.data.button.ButtonData
import d.k.e.z.Expose
import d.k.e.z.SerializedName

/**
 * Either field may be absent in the JSON, leaving it null.
 */
data class BGLayoutType1Data(
    @SerializedName("action_button")
    @Expose
    val actionButton: ButtonData?,
    @SerializedName("vertical_subtitles")
    @Expose
    val multiLineModel: List<MultiLineModel>?
)
