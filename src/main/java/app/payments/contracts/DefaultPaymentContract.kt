package app.payments.contracts

import okhttp3.FormBody

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.commons.paymentkitutils.ZomatoCreditsInfo
import payments.zomato.paymentkit.paymentdetails.UserPreferredPayment
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Default payment method operations.
 */
interface DefaultPaymentContract {
    /**
     * Create a payment instrument from user-preferred payment info.
     */
    fun createInstrument(userPreferredPayment: UserPreferredPayment): PaymentInstrument

    /**
     * Get credits info from wallet.
     */
    fun getCreditsInfo(wallet: ZWallet): ZomatoCreditsInfo

    /**
     * Build request body for default payment method.
     */
    fun buildRequestBody(request: DefaultPaymentMethodRequest): FormBody
}
