/*
 * Selectable row model carrying a title, subtitle, optional image and key-value postback params,
 * along with spacing and tracking data. It implements SpacingConfigurationHolder and
 * TrackingSource, so spacing and tracking are read through those interfaces. isSelected and
 * isTracked are mutable, so the same instance can be updated in place.
 */
package com.application.zomato.bookmarks.views.snippets.data

import app.tracking.TrackingSource
import com.application.zomato.bookmarks.data.KeyValuePair
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class BookmarkCollectionSelectionSnippetData(
    val title: ZTextData?,
    val subtitle: ZTextData?,
    var imageData: ImageData? = null,
    val postbackParams: List<KeyValuePair>?,
    var isSelected: Boolean = false,
    override val spacingConfiguration: SpacingConfiguration? = null,
    @Expose @SerializedName("tracking") override val trackingDataList: List<TrackingData>? = null,
    override val cleverTapTrackingDataList: List<TrackingData>? = null,
    override var isTracked: Boolean = false
) : UniversalRvData,
    SpacingConfigurationHolder,
    TrackingSource {

    /**
     * Both overrides return false, so neither click nor impression tracking is turned off for this
     * row.
     */
    override fun disableClickTracking(): Boolean  = false
    override fun disableImpressionTracking(): Boolean  = false
}
