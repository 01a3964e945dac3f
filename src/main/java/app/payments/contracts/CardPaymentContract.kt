package app.payments.contracts

import android.content.Context

import app.payments.sdk.PaymentResult

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Card payment operations.
 */
interface CardPaymentContract {
    /**
     * Create the result wrapper for a card payment.
     */
    fun createResult(
        context: Context,
        card: ZCard,
        request: PaymentRequest
    ): PaymentResult

    /**
     * Build request parameters for card payment.
     */
    fun buildParams(request: PaymentRequest, card: ZCard): HashMap<String, String>

    /**
     * Create a card payment instrument.
     */
    fun createInstrument(card: ZCard): PaymentInstrument
}
