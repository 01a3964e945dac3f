package app.payments.contracts

import android.content.Context

import app.payments.sdk.PaymentResult

import java.util.HashMap

import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Credits payment operations.
 */
interface CreditsPaymentContract {
    /**
     * Create the result wrapper for a credits payment.
     */
    fun createResult(context: Context, request: PaymentRequest): PaymentResult

    /**
     * Build request parameters for credits payment.
     */
    fun buildParams(request: PaymentRequest): HashMap<String, String>
}
