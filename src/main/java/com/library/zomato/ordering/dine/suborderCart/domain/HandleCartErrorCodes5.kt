/*
 * Callback that sets emptyCartEvent to null synchronously, so it must be invoked on the main
 * thread.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class HandleCartErrorCodes5(private val viewModel: DineSuborderCartViewModelImpl) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.emptyCartEvent.setValue(null)
    }
}
