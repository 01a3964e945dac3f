/*
 * Builds the payment result by passing the Android context, request and instrument to
 * ContextPaymentMethodResolver and returning its resolve() output unchanged.
 */
package payment.service.impl

import android.content.Context
import app.payment.methods.ContextPaymentMethodResolver
import app.payments.sdk.PaymentResult
import payments.method.callback.PaymentRequestBuilder
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class PaymentResponseFetcher : PaymentRequestBuilder {
    override fun buildRequest(context: Context, paymentRequest: PaymentRequest, instrument: PaymentInstrument): PaymentResult {
        return ContextPaymentMethodResolver(context, paymentRequest, instrument).resolve()
    }
}
