/*
 * Stores the make-order response, then hands the payment to the payment kit's post-order step.
 * That step gets the chosen instrument and the pre-order request, plus a post-order request built
 * from the new order's ID and payments hash.
 */
package com.library.zomato.ordering.menucart.repo

import app.menucart.customisation.CartActionHandler
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest
import paymentsdk.core.client.checkout.flow.startPostOrderPayment

internal fun CartRepoImpl.handleMakeOrderResponse(
    response: MakeOnlineOrderResponse,
    paymentMethodModel: PaymentInstrument,
    preMakeOrderModel: PreOrderPaymentRequest
) {
    val postOrderPaymentRequest = PostOrderPaymentRequest(
        response.orderID.toString(),
        response.paymentsHash.toString()
    )

    // Set before startPostOrderPayment, so it already holds this response when the payment flow
    // begins.
    makeOrderResponse = response

    // The CartActionHandler is given this repo and the same response, so it can work with both
    // during the payment flow.
    paymentKitClient.startPostOrderPayment(
        paymentKitClient.context,
        paymentMethodModel,
        preMakeOrderModel,
        postOrderPaymentRequest,
        CartActionHandler(this@handleMakeOrderResponse, response)
    )
}
