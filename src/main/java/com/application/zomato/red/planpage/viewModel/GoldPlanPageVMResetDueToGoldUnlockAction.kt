/*
 * No-argument callback that re-initialises the view model's plan data each time it is invoked.
 */
package com.application.zomato.red.planpage.viewModel

import app.red.goldplan.GoldPlanViewModel

class GoldPlanPageVMResetDueToGoldUnlockAction(
    private val viewModel: GoldPlanViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.initPlanData()
    }
}
