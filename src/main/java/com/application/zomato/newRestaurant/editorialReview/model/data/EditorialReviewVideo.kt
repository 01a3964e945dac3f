/*
 * Wraps a NetworkVideoData as a typed item for the selective-controls video snippet, passing it to
 * the parent constructor and answering video queries from it and from resId.
 */
package com.application.zomato.newRestaurant.editorialReview.model.data

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import app.recyclerview.core.TypedItem

class EditorialReviewVideo(
    val videoData: NetworkVideoData,
    override var resId:Int,
    ):VideoSelectiveControlsType1Data(videoData),TypedItem{

    override fun getVideoItemIndex(): String = itemIndex.toString()

    /**
     * Falls back to an empty string when the video has no url.
     */
    override fun getVideoUrl(): String = videoData.url ?: ""

    override val videoResID: String get() = resId.toString()

    override fun getVideoScreenType(): Int = 2

    override fun getType(): Int {
        return  1004
    }
}
