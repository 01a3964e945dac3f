/*
 * Contract that turns a payment request and its chosen instrument into a PaymentResult, using an
 * Android context; its return type is non-null.
 */
package payments.method.callback

import android.content.Context
import app.payments.sdk.PaymentResult
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

interface PaymentRequestBuilder {
    fun buildRequest(context: Context, request: PaymentRequest, instrument: PaymentInstrument): PaymentResult

}
