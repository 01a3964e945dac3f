/*
 * Submits a payment. The resolver's properties and any extra properties go into a form body, a
 * session id is attached for redirection methods, and PaymentStatusCallback handles the server
 * reply and reports to the given listener.
 */
package payment.service.impl

import android.content.Context
import app.payment.methods.RequestPaymentMethodResolver
import app.payments.result.PaymentResultListener
import app.payments.utils.addIfNotEmpty
import okhttp3.FormBody
import payments.method.callback.PaymentCompletionHandler
import payments.ui.PaymentMethodSets
import payments.ui.PaymentsSdk
import payments.ui.SessionHelper
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class PaymentSubmitter : PaymentCompletionHandler {
    override fun onPaymentComplete(
            ctx: Context,
            paymentRequest: PaymentRequest,
            instrument: PaymentInstrument,
            callback: PaymentResultListener,
            additionalProperties: HashMap<String, String>?,
    ) {
        val propertiesMap = RequestPaymentMethodResolver(paymentRequest, instrument).resolve()
        val formBodyBuilder = FormBody.Builder().apply {
            for ((key, value) in propertiesMap) {
                addIfNotEmpty(key, value)
            }
            // Extra properties are added after the resolved ones, each through addIfNotEmpty, so
            // they follow them in the body.
            additionalProperties?.forEach { (key: String, value: String) ->
                addIfNotEmpty(key, value)
            }
        }
        val paymentFormData = formBodyBuilder.build()

        // Only redirection-based methods send the session id along
        val sessionId = run {
            val isRedirectionMethod = instrument.paymentMethodType in PaymentMethodSets.redirectMethods
            if (isRedirectionMethod) {
                // The id is read through the application context rather than the given one, and
                // other method types send null.
                SessionHelper.getSessionId(ctx.applicationContext)
            } else null
        }

        // Each call to onPaymentComplete enqueues a new request with a fresh
        // PaymentStatusCallback, and nothing here keeps the call so it could be canceled.
        PaymentsSdk.globalService
                .submitPayment(paymentFormData, sessionId)
                .enqueue(PaymentStatusCallback(
                        callback = callback,
                        paymentRequest = paymentRequest,
                        context = ctx
                ))
    }
}
