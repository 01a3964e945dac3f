/*
 * Callback that simply runs the view model's onCartUpdated each time it is invoked.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class HandleSendOrderErrorCodes7(private val viewModel: DineSuborderCartViewModelImpl) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.onCartUpdated()
    }
}
