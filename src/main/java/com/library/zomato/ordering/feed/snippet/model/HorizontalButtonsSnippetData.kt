/*
 * Gson model for a feed-post snippet that shows a row of toggle buttons. It can be placed in a
 * list as UniversalRvData and is tied to its post through the FeedPostRefs ids. Only
 * horizontalButtons carries a SerializedName. postId has no default, so every caller must pass it.
 */
package com.library.zomato.ordering.feed.snippet.model

import app.feed.review.FeedPostRefs
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * Each instance gets its own new LayoutConfigData unless one is passed in. arePostsSame forwards
 * to the FeedPostRefs default, so post matching follows that interface.
 */
data class HorizontalButtonsSnippetData(

    @SerializedName("horizontal_buttons") @Expose val horizontalButtons: List<ToggleButtonData>?,
    override var postId: String?,
    override var reviewId: String? = null,
    override var resId: String? = null,
    override var experienceId: String? = null,
    var layoutConfigData: LayoutConfigData = LayoutConfigData(),
    override var feedPostTrackingDataList: List<TrackingData>? = null
) : UniversalRvData, FeedPostRefs {

    // Uses the default comparison provided by FeedPostRefs
    override fun arePostsSame(id: String): Boolean = super.arePostsSame(id)
}
