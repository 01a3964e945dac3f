/*
 * Serializes a payment request and its instrument as a JSON object string, with the resolver
 * parameters first and then any extra form data, and buildUrl returns that string.
 */
package payment.service.impl

import app.payment.methods.RequestPaymentMethodResolver
import org.json.JSONObject
import payments.method.callback.PaymentUrlBuilder
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class JsonPayloadBuilder : PaymentUrlBuilder {

    override fun buildUrl(paymentRequest: PaymentRequest, instrument: PaymentInstrument, formDataMap: HashMap<String, String>?): String {
        val parameterMap = RequestPaymentMethodResolver(paymentRequest, instrument).resolve()
        val json = JSONObject()
        for ((key, value) in parameterMap) {
            json.put(key, value)
        }
        // Form entries are put after the resolved ones, so a key present in both ends up with the
        // form value.
        if (formDataMap != null) {
            for ((key, value) in formDataMap) {
                json.put(key, value)
            }
        }
        return json.toString()
    }
}
