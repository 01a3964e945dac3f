/*
 * Describes a sheet of action buttons with an optional title and subtitle, parsed by Gson and
 * usable both as ActionData and as a TrackingSource.
 */
package com.zomato.ui.lib.data.action

import app.tracking.TrackingSource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData

class NextPageActionSheetData : ActionData, TrackingSource {
    @SerializedName("title") @Expose val title: TextData? = null
    @SerializedName("subtitle") @Expose val subtitle: TextData? = null
    @SerializedName("items") @Expose var items: List<ActionSheetButtonData>? = null

    var extraData: Any? = null

    @SerializedName("tracking") @Expose override val trackingDataList: List<TrackingData>? = null
    override val cleverTapTrackingDataList: List<TrackingData>? = null
    /**
     * Mutable and starts false, so each new instance counts as not yet tracked.
     */
    override var isTracked: Boolean = false
    
    /**
     * Both switches return false, so neither click nor impression tracking is disabled here.
     */
    override fun disableClickTracking(): Boolean { return false }
    override fun disableImpressionTracking(): Boolean { return false }
}
