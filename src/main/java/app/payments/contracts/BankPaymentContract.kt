package app.payments.contracts

import android.content.Context

import app.payments.sdk.PaymentResult

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import com.zomato.library.payments.banks.ZBank
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Bank payment operations.
 */
interface BankPaymentContract {
    /**
     * Build request parameters for bank payment.
     */
    fun buildParams3(
        request: PaymentRequest, 
        instrument: PaymentInstrument
    ): HashMap<String, String>

    /**
     * Create a bank payment instrument.
     */
    fun createInstrument2(bank: ZBank): PaymentInstrument

    /**
     * Create the result wrapper for a bank payment.
     */
    fun createResult(
        context: Context,
        bank: ZBank,
        request: PaymentRequest
    ): PaymentResult
}
