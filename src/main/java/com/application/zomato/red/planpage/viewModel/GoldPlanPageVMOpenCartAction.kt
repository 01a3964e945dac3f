/*
 * Dialog callback that ignores its dialog data and makes the view model load the cart for the
 * stored plan id and amount.
 */
package com.application.zomato.red.planpage.viewModel

import app.gold.cart2.DualButtonDialog.DialogData
import app.red.goldplan.GoldPlanViewModel

class GoldPlanPageVMOpenCartAction(
    private val viewModel: GoldPlanViewModel,
    private val planId: Int?,
    private val planAmount: Double?
) : (DialogData) -> Unit {
    override fun invoke(data: DialogData) {
        viewModel.loadCart(planId, planAmount)
    }
}
