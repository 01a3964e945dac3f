/*
 * Maps a ZCollectionItem's restaurant onto the card fields of BaseHRVRestaurantData. It also keeps
 * where the card sits in a collection, so impression and click events can report the card id, item
 * index and card index.
 */
package com.application.zomato.nitro.home.listfragment.rv.data

import app.lib.restaurant.utils.RestaurantUtils
import app.tracking2.TrackingHelper
import com.application.zomato.data.ZCollectionItem
import com.zomato.ui.android.mvvm.data.BaseHRVRestaurantData

class HomeRestaurantHRVData(item: ZCollectionItem?, cardIndex: Int, itemIndex: Int, cardId: String?) : BaseHRVRestaurantData<ZCollectionItem>(2) {
    /**
     * -1 marks an item outside a collection card, and both tracking methods skip their collection
     * events while it holds.
     */
    var cardIndex: Int = -1
    var itemIndex: Int = -1
    var cardId: String? = ""

    init {
        innerData = item
        val restaurant = innerData?.restaurant
        rating = restaurant?.userRating
        resName = restaurant?.name ?: ""
        resImageURL = restaurant?.thumbimage ?: ""
        // Prefers the verbose locality, then the plain one, then empty text.
        resLocalityVerbose = restaurant?.localityVerbose ?: restaurant?.locality ?: ""
        descriptionText = RestaurantUtils.getCuisinesText(restaurant?.cuisines, restaurant?.establishmentTypes)
        highlightText = restaurant?.adBannerText ?: ""
        ratingColor = restaurant?.userRating?.ratingColor ?: ""

        this.cardIndex = cardIndex
        this.itemIndex = itemIndex
        this.cardId = cardId
    }

    override fun trackImpression(position: Int) {
        super.trackImpression(position)
        TrackingHelper.trackImpression(innerData?.adsMetaData)
        if (cardIndex != -1) {
            // A missing restaurant id is sent as 0.
            TrackingHelper.trackWithIds("collection_expanded_impression_homepage", cardId, innerData?.restaurant?.id ?: 0, itemIndex, cardIndex)
        }
    }

    fun trackClick() {
        // Click trackings
        if (cardIndex != -1) {
            TrackingHelper.trackWithIds("collection_expanded_click_homepage", cardId, innerData?.restaurant?.id ?: 0, itemIndex, cardIndex)
        }
    }
}
