/*
 * Contract that builds a URL string from a payment request, an instrument and an optional string
 * map.
 */
package payments.method.callback

import java.util.HashMap
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

interface PaymentUrlBuilder {
    fun buildUrl(request: PaymentRequest, instrument: PaymentInstrument, data: HashMap<String,String>?): String
}
