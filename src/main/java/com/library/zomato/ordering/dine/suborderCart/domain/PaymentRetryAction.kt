/*
 * Retry callback that asks the payment helper to retry payment, unless the view model is busy, in
 * which case it does nothing.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class PaymentRetryAction(
    private val owner: DineSuborderCartViewModelImpl.CartLambdas
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val impl = owner.viewModel
        if (!impl.isBusy) {
            impl.paymentHelper.retryPayment()
        }
    }
}
