/*
 * Describes what the cart screen shows: either a loaded page model, which may be null, or a retry
 * view holding its click handler.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageModel

sealed class CartViewState {
    class LoadedState(var pageModel: DineSuborderCartPageModel? = null) : CartViewState()
    class RetryState(val retryClickHandler: () -> Unit) : CartViewState()
}
