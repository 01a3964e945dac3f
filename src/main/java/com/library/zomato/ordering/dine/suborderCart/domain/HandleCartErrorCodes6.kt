/*
 * Sets emptyCartEvent to null through setValue when invoked, which requires the main thread.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class HandleCartErrorCodes6(private val viewModel: DineSuborderCartViewModelImpl) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.emptyCartEvent.setValue(null)
    }
}
