/*
 * Outcome of a payment: a status plus an optional message and Intent.
 */
package app.payments.result

import android.content.Intent
import payments.zomato.commons.paymentkitutils.PaymentCompleteStatus

open class PaymentCompleteResult(
    val status: PaymentCompleteStatus,
    val message: String? =  null,
    val intent: Intent? = null
)
