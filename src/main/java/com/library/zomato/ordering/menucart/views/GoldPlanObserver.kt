package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment

/**
 * Class to receive model and show gold plan bottom sheet
 */
internal class GoldPlanObserver(private val menuFragment: MenuFragment) : Function1<GoldPlanBottomSheetFragment.InitModel, Unit> {
    /**
     * Receives the init model and asks the communicator to show the gold plan bottom sheet.
     */
    override fun invoke(model: GoldPlanBottomSheetFragment.InitModel) {
        menuFragment.communicator.showGoldPlanSheet(model)
    }
}
