package app.payments.contracts

import android.content.Context

import app.payments.sdk.PaymentResult

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Subtype payment operations.
 */
interface SubtypePaymentContract {
    /**
     * Create the result wrapper for a subtype payment.
     */
    fun createResult2(
        context: Context,
        instrument: PaymentInstrument,
        request: PaymentRequest
    ): PaymentResult

    /**
     * Build params for subtype payment.
     */
    fun buildParams2(
        request: PaymentRequest,
        instrument: PaymentInstrument
    ): HashMap<String, String>

    /**
     * Create an instrument from a subtype.
     */
    fun createInstrument(subtype: Subtype): PaymentInstrument
}
