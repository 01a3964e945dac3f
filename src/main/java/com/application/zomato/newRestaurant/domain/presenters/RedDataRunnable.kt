/*
 * When run, reads the interaction impl's view at that moment and, if it is present, opens the
 * RedData details with the stored bundle.
 */
package com.application.zomato.newRestaurant.domain.presenters

import android.os.Bundle
import com.zomato.restaurantkit.newRestaurant.data.RedData
import com.zomato.ui.lib.data.action.ActionItemData

class RedDataRunnable(
    private val mRedData: RedData,
    private val mImpl: RestaurantAdapterInteractionImpl,
    private val mBundle: Bundle?,
    mContainerData: ActionItemData?
) : Runnable {
    override fun run() {
        val view = mImpl.view
        view?.openRedDetails(mRedData, mBundle)
    }
}
