/*
 * Plain mutable holder for one cart payment: nullable fields stay null until set, and nothing here
 * validates or synchronises writes.
 */
package app.cart.model

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PostOrderPaymentRequest
import payments.zomato.paymentkit.paymentszomato.model.PreOrderPaymentRequest

class CartPaymentsState {

    var paymentMethodId: String? = null
    var paymentMethodType: String = ""
    var retryCount: Int? = null
    var status: String? = null
    var message: String? = null
    var amount: Double = 0.0
    var isRetrying: Boolean = false
    var isPolling: Boolean = false

    var eventId: Int = 0
    var postbackParams: String = ""

    /**
     * Declared val, so the nested PaymentState instance stays the same for the life of this object
     * while each of its fields can change.
     */
    val paymentState = PaymentState()

    class PaymentState {
        var instrument: PaymentInstrument? = null
        var preOrderRequest: PreOrderPaymentRequest? = null
        var postOrderRequest: PostOrderPaymentRequest? = null

        var orderId: String? = null
        var transactionId: String? = null

        var isSuccess: Boolean = false

        var totalAmount: Double? = null
        var paymentType: String? = null
    }
}
