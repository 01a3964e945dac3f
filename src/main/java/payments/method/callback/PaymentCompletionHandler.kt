/*
 * Callback contract invoked when a payment finishes, given the context, the original request, the
 * chosen instrument, a result listener and an optional string map of extra data.
 */
package payments.method.callback

import android.content.Context
import app.payments.result.PaymentResultListener
import java.util.HashMap
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

interface PaymentCompletionHandler {
    fun onPaymentComplete(context: Context, request: PaymentRequest, instrument: PaymentInstrument, listener: PaymentResultListener, data: HashMap<String,String>?)
}
