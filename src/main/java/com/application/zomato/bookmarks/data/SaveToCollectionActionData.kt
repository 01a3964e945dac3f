/*
 * Action payload for saving to a collection. Gson reads postback_params, a toast and tracking, and
 * the object doubles as a TrackingSource.
 */
package com.application.zomato.bookmarks.data

import app.tracking.TrackingSource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.data.action.ActionData
import com.zomato.ui.lib.uitracking.TrackingData

class SaveToCollectionActionData(
    @SerializedName("postback_params") @Expose val postBackParams: String? = null,
    @SerializedName("toast") @Expose val toastSnippet: ToastType2ActionData? = null,
    @SerializedName("tracking") @Expose override val trackingDataList: List<TrackingData>? = null,
    override val cleverTapTrackingDataList: List<TrackingData>? = null,
    override var isTracked: Boolean = false
) : ActionData, TrackingSource {
    /**
     * Returning false keeps both impression and click tracking enabled.
     */
    override fun disableImpressionTracking(): Boolean = false
    override fun disableClickTracking(): Boolean = false
}
