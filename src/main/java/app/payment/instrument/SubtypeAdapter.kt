/*
 * Adapts a Subtype, a payment option known only by its type, to the payment flow. createInstrument
 * uses data.type as both the instrument type and the last argument, and sets the id to "0".
 * createResult2 and buildParams2 take a PaymentInstrument rather than a Subtype, and buildParams2
 * reads only its paymentMethodType. createResult2 always lets the flow proceed.
 */
package app.payment.instrument

import android.content.Context
import app.payments.contracts.SubtypePaymentContract
import app.payments.sdk.PaymentResult
import d.k.d.j.e.k.r0
import java.util.HashMap
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class SubtypeAdapter : SubtypePaymentContract {

    override fun createResult2(
        context: Context,
        data: PaymentInstrument,
        request: PaymentRequest
    ): PaymentResult {
        return PaymentResult(true)
    }

    override fun createInstrument(data: Subtype): PaymentInstrument {
        return PaymentInstrument(
            data.displayText,
            data.imageUrl,
            data.type,
            "0",
            data.subtitle,
            data.subtitleColor,
            data.description,
            data.descriptionColor,
            data.status.toString(),
            data,
            data.type
        )
    }

    override fun buildParams2(
        request: PaymentRequest,
        data: PaymentInstrument
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        
        // In both branches the type sent is the instrument's paymentMethodType. It goes out
        // directly, or as recharge_method_type when credits make this a self-wallet payment.
        if (r0.U4(request.credits) <= 0.0f) {
            r0.u(params, "payment_method_type", data.paymentMethodType)
        } else {
            // Credits are used: pay from the own wallet and recharge it with the rest
            r0.u(params, "payment_method_type", "wallet")
            r0.u(params, "wallet_type", "self")
            r0.u(params, "recharge", "1")
            // If r0.U4 gives 199.0 for both the amount and the credits, recharge_amount is "0.0",
            // and recharge is still sent as "1".
            val remainingAmount = r0.U4(request.amount) - r0.U4(request.credits)
            r0.u(params, "recharge_amount", remainingAmount.toString())
            r0.u(params, "recharge_method_type", data.paymentMethodType)
        }
        
        r0.u(params, "order_type", request.serviceType)
        // payment_method_id is fixed at "0", which matches the id that createInstrument gives
        // every Subtype.
        r0.u(params, "payment_method_id", "0")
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
