/*
 * Re-emits the current cart page through the repository: a reset request, a 100 ms pause, then the
 * same data as loaded.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import app.dine.suborder.cart.presenter.CartEvent
import app.dine.suborder.cart.presenter.CartPageState
import kotlinx.coroutines.delay

suspend fun DineSuborderCartViewModelImpl.handleUnavailableItemsBlock() {
    // Captured before the delay, so changes to pageData during it are ignored.
    val currentPageData = pageData ?: return

    repository.handleActionRequest(CartEvent.ResetEvent)
    delay(100L)
    repository.handleActionResult(CartPageState.PageDataLoaded(currentPageData))
}
