package com.application.zomato.newRestaurant.domain.presenters

import com.zomato.zdatakit.restaurantModals.StrippedRestaurantCompact
import kotlin.jvm.internal.Ref

/**
 * Reads the refs when run, not when built, so later changes to them are shown; the distance
 * parameter is unused.
 */
class RestaurantInfoRunnable(
    private val mData: StrippedRestaurantCompact?,
    private val mDistance: Ref.DoubleRef,
    private val mLocality: Ref.ObjectRef<String?>,
    private val mImpl: RestaurantAdapterInteractionImpl,
    distance: Double,
    private val mSource: String
) : Runnable {
    override fun run() {
        val view = mImpl.getView()
        // Skipped when the interaction impl has no view.
        view?.showSimilarRestaurant(mData, mDistance.element, mLocality.element, mSource)
    }
}
