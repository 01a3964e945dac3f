package app.payments.contracts

import android.content.Context

import app.payments.sdk.PaymentResult

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect

/**
 * UPI Collect operations.
 */
interface VelsaRenContract {
    /**
     * Create the result wrapper for a UPI collect payment.
     */
    fun createResult(
        context: Context,
        collect: ZUPICollect,
        request: PaymentRequest
    ): PaymentResult

    /**
     * Create a UPI collect instrument.
     */
    fun createInstrument(collect: ZUPICollect): PaymentInstrument

    /**
     * Build request parameters for UPI collect payment.
     */
    fun buildParams(request: PaymentRequest, collect: ZUPICollect): HashMap<String, String>
}
