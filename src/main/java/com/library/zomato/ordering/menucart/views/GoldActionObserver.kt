package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.handleGoldAction

/**
 * Observer for actions that need to be performed on events in gold scenarios
 */
internal class GoldActionObserver(private val menuFragment: MenuFragment) : Function1<GoldActionWithTrackingData, Unit> {
    /**
     * Passes the action and its tracking data together to the fragment's gold handler.
     */
    override fun invoke(action: GoldActionWithTrackingData) {
        menuFragment.handleGoldAction(action)
    }
}
