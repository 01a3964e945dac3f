/*
 * Pays an order from the user's own wallet. createResult always proceeds, and buildParams sends
 * wallet type "self" with payment method id "0" plus the common order fields.
 */
package app.payment.instrument

import android.content.Context
import app.payments.contracts.CreditsPaymentContract
import app.payments.sdk.PaymentResult
import d.k.d.j.e.k.r0
import java.util.HashMap
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class WalletAdapter : CreditsPaymentContract {

    /**
     * Takes no instrument data and returns PaymentResult(true) unconditionally.
     */
    override fun createResult(
        context: Context,
        request: PaymentRequest
    ): PaymentResult {
        return PaymentResult(true)
    }

    /**
     * Unlike the other adapters here, this method has no credits check and sends no recharge keys.
     * It takes only the request, with no instrument data.
     */
    override fun buildParams(request: PaymentRequest): HashMap<String, String> {
        val params = HashMap<String, String>()
        r0.u(params, "payment_method_id", "0")
        r0.u(params, "payment_method_type", "wallet")
        r0.u(params, "wallet_type", "self")
        r0.u(params, "order_type", request.serviceType)
        r0.u(params, "country_id", request.countryId)
        r0.u(params, "service_type", request.serviceType)
        r0.u(params, "order_id", request.orderId)
        r0.u(params, "amount", request.amount)
        r0.u(params, "payments_hash", request.paymentsHash)
        r0.u(params, "phone", request.phone)
        r0.u(params, "city_id", request.cityId)
        r0.u(params, "city_name", request.cityName)
        r0.u(params, "address", request.address)
        r0.u(params, "promo_code", request.promoCode)
        r0.u(params, "res_cft", request.resCFT)
        r0.u(params, "email", request.email)
        return params
    }
}
