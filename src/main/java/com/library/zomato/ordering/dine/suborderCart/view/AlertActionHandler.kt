/*
 * Forwards an alert's text action and data to the view model of the observer's fragment, and does
 * nothing while that view model is null.
 */
package com.library.zomato.ordering.dine.suborderCart.view

import app.dine.suborder.cart.listeners.AlertObserver

import com.zomato.ui.lib.data.action.AlertActionData

internal class AlertActionHandler(
    private val observer: AlertObserver,
    private val alertData: AlertActionData,
) : (String, AlertActionData) -> Unit {

    override fun invoke(textAction: String, data: AlertActionData) {
        observer.fragment.viewModel?.showAlert(textAction, data)
    }
}
