/*
 * Shows the processing text, then starts payment through the payment helper.
 */
package com.library.zomato.ordering.dine.suborderCart.domain

import kotlin.jvm.internal.Lambda

class ProcessingTextAction(
    private val owner: DineSuborderCartViewModelImpl.CartLambdas
) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        val impl = owner.viewModel
        // Empty string when pageData, paymentSdkData or the text is null; being posted, it may
        // reach observers after startPayment runs.
        impl.processingText.postValue(
            impl.pageData?.paymentSdkData?.processingPaymentText ?: ""
        )
        impl.paymentHelper.startPayment()
    }
}
