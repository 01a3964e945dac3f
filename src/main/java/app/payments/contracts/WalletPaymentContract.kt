package app.payments.contracts

import android.content.Context

import app.payments.sdk.PaymentResult

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Wallet payment operations.
 */
interface WalletPaymentContract {
    /**
     * Create a wallet payment instrument.
     */
    fun createInstrument(wallet: ZWallet): PaymentInstrument

    /**
     * Create the result wrapper for a wallet payment.
     */
    fun createResult(
        context: Context,
        wallet: ZWallet,
        request: PaymentRequest
    ): PaymentResult

    /**
     * Build request parameters for wallet payment.
     */
    fun buildParams(request: PaymentRequest, wallet: ZWallet): HashMap<String, String>
}
