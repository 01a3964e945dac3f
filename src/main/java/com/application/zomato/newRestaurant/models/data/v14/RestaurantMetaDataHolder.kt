/*
 * In-memory bundle that pairs parsed RestaurantMetaData with an id, name and counts set
 * separately, where Int.MIN_VALUE means unset.
 */
package com.application.zomato.newRestaurant.models.data.v14

import java.io.Serializable

class RestaurantMetaDataHolder : Serializable {

    var metaData: RestaurantMetaData? = null
    var resName: String? = null
    var resId: Int = Int.MIN_VALUE
    var rating: Int = Int.MIN_VALUE
    var bookmarkCount: Int = Int.MIN_VALUE
    /**
     * Recomputed on every read, and null when metaData, its location or the address is missing.
     */
    val address: String?
        get() = metaData?.location?.address
}
