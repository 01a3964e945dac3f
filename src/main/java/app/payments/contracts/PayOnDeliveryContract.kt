package app.payments.contracts

import android.content.Context

import app.payments.sdk.PaymentResult

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery

/**
 * Pay on delivery operations.
 */
interface PayOnDeliveryContract {
    /**
     * Create the result wrapper for a pay-on-delivery payment.
     */
    fun createResult(
        context: Context, 
        payOnDelivery: ZPayOnDelivery, 
        request: PaymentRequest
    ): PaymentResult

    /**
     * Create a pay-on-delivery instrument.
     */
    fun createInstrument(payOnDelivery: ZPayOnDelivery): PaymentInstrument

    /**
     * Build request parameters for pay-on-delivery.
     */
    fun buildParams(
        request: PaymentRequest, 
        payOnDelivery: ZPayOnDelivery
    ): HashMap<String, String>
}
