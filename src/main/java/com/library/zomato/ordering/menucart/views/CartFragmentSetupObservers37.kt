/*
 * Callback that splits a Pair into the two arguments of showDeliveryClosedDialog, keeping their
 * order.
 */
package com.library.zomato.ordering.menucart.views

class CartFragmentSetupObservers37 (private val fragment: CartFragment): Function1<Pair<Int, String>, Unit> {
    override fun invoke(pair: Pair<Int, String>) {
        fragment.showDeliveryClosedDialog(pair.first, pair.second)
    }
}
