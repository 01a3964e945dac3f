/*
 * Search bar model holding a hint TextData and a tracking list from JSON, plus TrackingSource
 * state whose impression and click tracking are never disabled. All four constructor values are
 * required, and the class is Serializable so it can be passed in serialized form.
 */
package com.application.zomato.bookmarks.data

import app.tracking.TrackingSource
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import java.io.Serializable

class Searchbar(
    @SerializedName("hint") @Expose val hint: TextData?,
    @SerializedName("tracking") @Expose
    override val trackingDataList: List<TrackingData>?,
    override val cleverTapTrackingDataList: List<TrackingData>?,
    override var isTracked: Boolean
) : TrackingSource, Serializable {
    override fun disableImpressionTracking(): Boolean = false
    override fun disableClickTracking(): Boolean = false
}
