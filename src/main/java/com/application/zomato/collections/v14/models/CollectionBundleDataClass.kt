/*
 * Serializable options bundle for a collection details screen, filled by setting properties after
 * construction, as openCollectionDetails does. Most fields are nullable and start null, while
 * collectionCount, moreInfo and showShareButton have defaults.
 */
package com.application.zomato.collections.v14.models

import com.library.zomato.ordering.location.model.ZomatoLocation
import java.io.Serializable

class CollectionBundleDataClass : Serializable {
    var isAd: Boolean? = null
    var slotId: Int? = null
    var bannerId: Int? = null
    var adsTrackingSource: String? = null
    var type: CollectionType? = null
    var deeplinkQuery: String? = null

    var collectionCount: Int = COLLECTION_COUNT_LIMIT
    var location: ZomatoLocation? = null
    var collectionId: String? = null
    var userId: Int? = null
    var cityId: Int? = null
    var collectionName: String? = null

    var moreInfo: String = MORE_INFO
    var imageUrl: String? = null
    var ucShareHash: String? = null
    var collectionSubtext: String? = null
    var showShareButton = true

    var entityString: String? = null
    var source: String? = null
    var totalRestaurantCount: Int? = null
    var useAsGoldTiles: Boolean? = null


    companion object {
        /**
         * These companion values are mutable, and a change affects only instances created
         * afterwards, because the defaults are copied at construction.
         */
        var COLLECTION_COUNT_LIMIT = 10
        var MORE_INFO = "CollectionView"
    }
}
