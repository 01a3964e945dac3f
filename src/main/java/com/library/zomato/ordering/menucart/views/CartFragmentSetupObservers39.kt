/*
 * Callback that forwards every GoldActionWithTrackingData it receives, unchanged, to the
 * fragment's handleGoldAction.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData

class CartFragmentSetupObservers39 (private val fragment: CartFragment): Function1<GoldActionWithTrackingData, Unit> {
    override fun invoke(action: GoldActionWithTrackingData) {
        fragment.handleGoldAction(action)
    }
}
