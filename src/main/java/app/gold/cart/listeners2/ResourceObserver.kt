/*
 * Forwards each non-null emission, cast to a resource of the place-order response, to the
 * fragment's handlePlaceOrderResponse; null emissions are ignored.
 */
package app.gold.cart.listeners2

import androidx.lifecycle.Observer
import app.gold.cart.listeners.GoldPlaceOrderResponse
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.zomato.commons.network.Resource

class ResourceObserver<T>(
    private val fragment: GoldCartFragment
) : Observer<T> {
    override fun onChanged(it: T?) {
        val resource = it as Resource<GoldPlaceOrderResponse>?
        if (resource != null) {
            GoldCartFragment.handlePlaceOrderResponse(fragment, resource)
        }
    }
}
