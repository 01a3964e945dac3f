/*
 * A callable that forwards an alert's action type and data to the fragment view model's dialog,
 * and does nothing when the data is null.
 */
package com.library.zomato.ordering.dine.checkoutCart.view

import com.zomato.ui.lib.data.action.AlertActionData
import app.dine.checkoutcart.listeners.AlertObserver

class DineCheckoutCartAlertHandler(
    val alertObserver: AlertObserver,
    val capturedData: AlertActionData
) : ((String, AlertActionData?) -> Unit) {
    override fun invoke(actionType: String, action: AlertActionData?) {
        alertObserver.fragment.viewModel?.showAlertDialog(actionType, action ?: return)
    }
}
