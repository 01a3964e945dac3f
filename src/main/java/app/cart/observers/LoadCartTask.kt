/*
 * Publishes the non-empty cart groups on cartItems with postValue. An empty cart posts an error;
 * otherwise the view model extracts the item ids before success is posted.
 */
package app.cart.observers

import com.zomato.commons.network.Resource
import app.privolia.menu.MenuInteractor
import app.resources3.ListUtils

class LoadCartTask(private val viewModel: CartPaymentViewModel) : Runnable {
    override fun run() {
        val cartItems = MenuInteractor.getInstance().cartItems.filter { !ListUtils.isNullOrEmpty(it.items) }
        if (ListUtils.isNullOrEmpty(cartItems)) {
            viewModel.cartItems.postValue(Resource.error())
        } else {
            viewModel.extractItemIds(cartItems)
            viewModel.cartItems.postValue(Resource.success(cartItems))
        }
    }
}
