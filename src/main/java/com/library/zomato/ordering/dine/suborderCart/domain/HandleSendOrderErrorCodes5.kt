/*
 * Callback that posts the current page's user details to paymentUserModel; when pageData is null,
 * observers receive null.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class HandleSendOrderErrorCodes5(private val viewModel: DineSuborderCartViewModelImpl) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        viewModel.paymentUserModel.postValue(viewModel.pageData?.userDetails)
    }
}
