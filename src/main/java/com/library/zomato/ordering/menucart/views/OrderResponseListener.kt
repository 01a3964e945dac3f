/*
 * After an order is placed, opens the order tab with the response and the source_tracking
 * argument, clears the saved cart and finishes the host activity.
 */
package com.library.zomato.ordering.menucart.views

import app.analytics2.OrderUtils
import com.library.zomato.ordering.data.MakeOnlineOrderResponse

class OrderResponseListener(private val fragment: CartFragment) : (MakeOnlineOrderResponse) -> Unit {
    override fun invoke(response: MakeOnlineOrderResponse) {

        // Without a context the order tab is not opened, but the saved cart is still cleared and
        // the activity still finished.
        fragment.context?.let { ctx ->
            OrderUtils.openOrderTab(ctx, response, fragment.arguments?.getString("source_tracking"))
        }
        OrderUtils.clearSavedCart()
        fragment.activity?.finish()
    }
}
