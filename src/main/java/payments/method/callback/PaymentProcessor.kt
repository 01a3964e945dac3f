/*
 * Contract for running a default payment method request with an Android context and reporting the
 * outcome through a PaymentListener.
 */
package payments.method.callback

import android.content.Context
import app.payments.result.PaymentListener
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest

interface PaymentProcessor {
    fun process(listener: PaymentListener, request: DefaultPaymentMethodRequest, context: Context)
}
