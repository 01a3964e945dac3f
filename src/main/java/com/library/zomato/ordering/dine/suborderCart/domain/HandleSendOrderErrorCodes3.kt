/*
 * Callback that clears both the empty-cart and unavailable-items events by posting null to each;
 * it may run on any thread.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class HandleSendOrderErrorCodes3(private val viewModel: DineSuborderCartViewModelImpl) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        viewModel.emptyCartEvent.postValue(null)
        viewModel.unavailableItemsEvent.postValue(null)
    }
}
