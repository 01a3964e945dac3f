/*
 * Describes one selectable collection row in a next-page bookmark list, built when the item type
 * is ITEM_TYPE_COLLECTION_SELECTION. It carries title and subtitle text, an optional image,
 * postback key-value pairs and an integer selected flag. It acts as a TrackingSource with both
 * click and impression tracking left on.
 */
package com.application.zomato.bookmarks.data

import app.bookmarks.deserialization.NextPageDeserializerBinding
import app.tracking.TrackingSource
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.uitracking.TrackingData
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class NextPageBookmarkCollectionSelectionItem(
    @a @c("type") val type: String?,
    @a @c("title") val title: TextData?,
    @a @c("subtitle") val subtitle: TextData?,
    @a @c("image") var imageData: ImageData? = null,
    @a @c("post_params") val postbackParams: List<KeyValuePair>?,
    @a @c("is_selected") val isSelected: Int = 0,
    @a @c("tracking") override val trackingDataList: List<TrackingData>?,
    override val cleverTapTrackingDataList: List<TrackingData>?,
    override var isTracked: Boolean
) : NextPageDeserializerBinding, Serializable, TrackingSource {

    override fun disableClickTracking(): Boolean = false

    override fun disableImpressionTracking(): Boolean = false

}
