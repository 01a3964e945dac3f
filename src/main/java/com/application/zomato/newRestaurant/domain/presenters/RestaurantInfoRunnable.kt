package com.application.zomato.newRestaurant.domain.presenters

import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact

/**
 * Shows the similar restaurants with the values it was built with; the distance parameter is
 * unused.
 */
class RestaurantInfoRunnable(
    private val mData: StrippedRestaurantCompact?,
    private val mDistance: Double,
    private val mLocality: String?,
    private val mImpl: RestaurantAdapterInteractionImpl,
    distance: Double,
    private val mSource: String?
) : Runnable {
    override fun run() {
        val view = mImpl.view
        // Skipped when the interaction impl has no view.
        view?.showSimilarRestaurant(mData, mDistance, mLocality, mSource)
    }
}
