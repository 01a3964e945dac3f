/*
 * Each invocation calls onCartUpdated on the captured view model, nothing more.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class HandleSendOrderErrorCodes8(private val viewModel: DineSuborderCartViewModelImpl) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.onCartUpdated()
    }
}
