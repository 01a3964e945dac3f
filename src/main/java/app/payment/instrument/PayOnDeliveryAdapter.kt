/*
 * Adapts a ZPayOnDelivery option to the payment flow: a PaymentInstrument typed "pay_on_delivery"
 * for display, a result that always proceeds, and the params for the payment call. The params
 * carry either a direct pay-on-delivery method or, when credits are present, a self-wallet payment
 * whose remainder is recharged through pay on delivery.
 */
package app.payment.instrument

import android.content.Context
import app.payments.contracts.PayOnDeliveryContract
import app.payments.sdk.PaymentResult
import d.k.d.j.e.k.r0
import java.util.HashMap
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery

class PayOnDeliveryAdapter : PayOnDeliveryContract {

    override fun createResult(
        context: Context,
        data: ZPayOnDelivery,
        request: PaymentRequest
    ): PaymentResult {
        return PaymentResult(true)
    }

    /**
     * The title comes from displayName. The option's id, as a string, becomes the instrument id,
     * and buildParams sends the same value as payment_method_id.
     */
    override fun createInstrument(data: ZPayOnDelivery): PaymentInstrument {
        return PaymentInstrument(
            data.displayName,
            data.imageUrl,
            "pay_on_delivery",
            data.id.toString(),
            data.subtitle,
            data.subtitleColor,
            data.description,
            data.descriptionColor,
            data.status.toString(),
            data,
            "pay_on_delivery"
        )
    }

    override fun buildParams(request: PaymentRequest, data: ZPayOnDelivery): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Credits whose r0.U4 value is zero or less select the direct branch; any positive value
        // switches to the wallet branch.
        if (r0.U4(request.credits) <= 0.0f) {
            r0.u(params, "payment_method_type", "pay_on_delivery")
        } else {
            // Credits are used: pay from the own wallet and recharge it with the rest
            r0.u(params, "payment_method_type", "wallet")
            r0.u(params, "wallet_type", "self")
            r0.u(params, "recharge", "1")
            // For r0.U4 values of 300.0 for the amount and 50.0 for the credits, recharge_amount
            // is "250.0".
            val remainingAmount = r0.U4(request.amount) - r0.U4(request.credits)
            r0.u(params, "recharge_amount", remainingAmount.toString())
            r0.u(params, "recharge_method_type", "pay_on_delivery")
        }
        // Both branches share these keys, and order_type and service_type both carry
        // request.serviceType.
        r0.u(params, "order_type", request.serviceType)
        r0.u(params, "payment_method_id", data.id.toString())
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
