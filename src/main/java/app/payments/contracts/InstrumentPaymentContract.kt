package app.payments.contracts

import android.content.Context

import app.payments.sdk.PaymentResult

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Central instrument routing and dispatch for various payment methods.
 */
interface InstrumentPaymentContract {
    /**
     * Route to the correct param builder based on payment method type.
     */
    fun buildParams(
        request: PaymentRequest,
        instrument: PaymentInstrument
    ): HashMap<String, String>

    /**
     * Create the result wrapper for a payment instrument.
     */
    fun createResult(
        context: Context,
        instrument: PaymentInstrument,
        request: PaymentRequest
    ): PaymentResult
}
