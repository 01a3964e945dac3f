/*
 * Callback that splits a Pair of a Boolean flag and PaymentFailureData into the two arguments of
 * updatePaymentFailure, in order.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData

class CartFragmentSetupObservers42 (private val fragment: CartFragment): Function1<Pair<Boolean, PaymentFailureData>, Unit> {
    override fun invoke(pair: Pair<Boolean, PaymentFailureData>) {
         fragment.updatePaymentFailure(pair.first, pair.second)
    }
}
