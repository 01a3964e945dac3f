/*
 * Holds the Android context, the make-payment response data and the payment request together as
 * read-only properties, so they can be passed around as one value.
 */
package app.payment.request2

import android.content.Context
import payments.checkout.model.transaction.ResponseData
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class PaymentRequestContext(
    val context: Context,
    val makePaymentResponse: ResponseData,
    val paymentRequest: PaymentRequest
)
