/*
 * Row model for one button in an action sheet, holding a title, subtitle, icon and click action
 * read from JSON. It serves as a UniversalRvData list item and as a TrackingSource.
 */
package com.zomato.ui.lib.data.action

import app.tracking.TrackingSource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * This is a plain class, not a data class, so two instances are equal only if they are the same
 * object. clickAction and icon are var and may be replaced after parsing.
 */
class ActionSheetButtonData(
    @Expose
    @SerializedName("title") val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("click_action")
    var clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("icon")
    var icon: IconData? = null,
    @Expose
    @SerializedName("tracking")
    override val trackingDataList: List<TrackingData>? = null,
    override val cleverTapTrackingDataList: List<TrackingData>? = null,
    override var isTracked: Boolean = false
) : UniversalRvData, TrackingSource {
    /**
     * Both overrides return false, so click and impression tracking stay on for these buttons.
     */
    override fun disableClickTracking(): Boolean {
        return false
    }
    override fun disableImpressionTracking(): Boolean {
        return false
    }
}
