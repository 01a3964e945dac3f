package com.zomato.ui.lib.organisms.snippets.imagetext.inforail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.BaseTrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One item of the info rail: an image or a video (media, typed by its media_type) and what a tap
 * does. playedOnce is set by the view once the item's video has played through, so it is not
 * played again.
 */
data class RailItemsData(
    @Expose @SerializedName("media") val media: Media? = null,
    @Expose @SerializedName("click_action") val clickAction: ActionItemData? = null
) : BaseTrackingData(), UniversalRvData, Serializable {
    var playedOnce: Boolean = false

    // Index of the item in its rail, stamped by the snippet curator.
    var position: Int = 0
}
