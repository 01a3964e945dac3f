/*
 * Shared base for items in a horizontal restaurant list, holding display strings, a rating and a
 * generic innerData payload. First and last flags are set through setFirstItemData and
 * setLastItemData and read back by the matching getters. Impressions are tracked once: shouldTrack
 * returns true until trackImpression runs.
 */
package com.zomato.ui.android.mvvm.data

import android.text.SpannableStringBuilder
import app.recyclerview.section.model.item.SectionItem
import app.rv.data.ImpressionTrackable
import com.zomato.zdatakit.userModals.UserRating

abstract class BaseHRVRestaurantData<T>(dataType: Int) :
    HorizontalRvListItemData(dataType),
    SectionItem, ImpressionTrackable {
    var ratingColor: String = ""
    var resImageURL: String = ""
    var resName: String = ""
    var descriptionText: String = ""
    var highlightText: String = ""
    var firstDataItem: Boolean = false
    var lastDataItem: Boolean = false
    var discount: String = ""
    var dummyText: String = ""
    var rating: UserRating? = null
    var resLocalityVerbose: String = ""
    var secondaryDescriptionTextBuilder: SpannableStringBuilder? = null
    var innerData: T? = null

    var isTracked: Boolean = false
    var lineCount: Int = 0
    override fun setFirstItemData(isFirstDataItem: Boolean) {
        this.firstDataItem = isFirstDataItem
    }

    open fun isFirstDataItem(): Boolean {
        return this.firstDataItem
    }

    override fun setLastItemData(isLastDataItem: Boolean) {
        this.lastDataItem = isLastDataItem
    }

    open fun isLastDataItem(): Boolean {
        return this.lastDataItem
    }

    override fun getType(): Int {
        return dataType
    }

    override fun shouldTrack(): Boolean {
        return !isTracked
    }

    /**
     * The position is ignored; any call marks the item as tracked, so every later shouldTrack call
     * returns false.
     */
    override fun trackImpression(rvPosition: Int) {
        isTracked = true
    }
}
