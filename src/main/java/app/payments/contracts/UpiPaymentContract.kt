package app.payments.contracts

import android.content.Context

import app.payments.sdk.PaymentResult

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * UPI payment operations.
 */
interface UpiPaymentContract {
    /**
     * Create a UPI payment instrument.
     */
    fun createInstrument(upi: ZUpi): PaymentInstrument

    /**
     * Create the result wrapper for a UPI payment.
     */
    fun createResult(
        context: Context,
        upi: ZUpi,
        request: PaymentRequest
    ): PaymentResult

    /**
     * Build request parameters for UPI payment.
     */
    fun buildParams(request: PaymentRequest, upi: ZUpi): HashMap<String, String>
}
