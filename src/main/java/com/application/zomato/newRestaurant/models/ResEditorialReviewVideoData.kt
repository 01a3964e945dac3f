/*
 * Wraps one editorial review video as a horizontal list item, keeping its first and last position
 * flags and a one-shot tracking flag.
 */
package com.application.zomato.newRestaurant.models

import app.recyclerview.section.model.item.SectionItem
import app.rv.data.LocationSearchContract
import com.application.zomato.newRestaurant.editorialReview.model.data.EditorialReviewVideo
import com.zomato.ui.android.mvvm.data.HorizontalRvListItemData
import java.io.Serializable

class ResEditorialReviewVideoData(var videoData: EditorialReviewVideo?) :
    HorizontalRvListItemData(8), Serializable, LocationSearchContract, SectionItem {

    var lastDataItem = false
    var firstDataItem = false
    /**
     * Starts false, so shouldTrack returns true until trackImpression first runs. Nothing here
     * resets it, so every later shouldTrack call returns false.
     */
    private var isTracked = false
    override fun shouldTrack(): Boolean {
        return !isTracked
    }

    override fun trackImpression(currentIndex: Int) {
        isTracked = true
    }

    /**
     * The first and last flags are only stored by these setters and read back by the matching is
     * getters.
     */
    override fun setFirstItemData(firstItem: Boolean) {
        firstDataItem = firstItem
    }

    fun isFirstDataItem(): Boolean {
        return firstDataItem
    }

    override fun setLastItemData(lastItem: Boolean) {
        lastDataItem = lastItem
    }

    fun isLastDataItem(): Boolean {
        return lastDataItem
    }
}
