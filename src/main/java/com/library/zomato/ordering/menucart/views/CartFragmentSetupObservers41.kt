/*
 * Callback that asks the fragment's communicator to show the gold plan sheet with the InitModel it
 * receives.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment

class CartFragmentSetupObservers41 (private val fragment: CartFragment): Function1<GoldPlanBottomSheetFragment.InitModel, Unit> {
    override fun invoke(it: GoldPlanBottomSheetFragment.InitModel) {
        fragment.communicator.showGoldPlanSheet(it)
    }
}
