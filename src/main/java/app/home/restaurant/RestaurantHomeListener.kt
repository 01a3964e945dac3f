/*
 * Declares the callbacks for restaurant home items: one for a tapped restaurant with its position,
 * and one for a tapped section.
 */
package app.home.restaurant

import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.ImageProperties
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.RestaurantHomeVHData
import com.library.zomato.ordering.nitro.home.recyclerview.viewholderdata.restaurant.TrackingData

interface RestaurantHomeListener {

    fun onRestaurantClick(position: Int, res: RestaurantHomeVHData)

    /**
     * Passes the section and original ids, section and restaurant counts, an optional restaurant
     * list, first-restaurant tracking and tag details, the pill flag and an optional carousel
     * header.
     */
    fun onHomeSectionClick(
        position: Int,
        sid: Int,
        originalId: String,
        sectionCount: Int,
        restaurantCount: Int,
        restaurantList: ArrayList<RestaurantHomeVHData>?,
        firstRestaurant: RestaurantHomeVHData?,
        firstRestaurantMetaTrackingData: TrackingData?,
        firstRestaurantTrackingId: String?,
        firstRestaurantTagColor: ImageProperties?,
        showSectionPill: Boolean,
        sectionCarouselHeader: String?
    )
}
