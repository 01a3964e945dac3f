/*
 * Adapts a ZUPICollect entry to the payment flow under the type "upi_collect": a display
 * PaymentInstrument, a result that always proceeds, and the payment call params. The entry's
 * vpaID, as a string, is the identifier both in the instrument and in payment_method_id. When
 * credits are present, the payment becomes a self-wallet one recharged through "upi_collect".
 */
package app.payment.instrument

import android.content.Context
import app.payments.contracts.VelsaRenContract
import app.payments.sdk.PaymentResult
import d.k.d.j.e.k.r0
import java.util.HashMap
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect

class VelsaRenAdapter : VelsaRenContract {

    override fun createResult(
        context: Context,
        data: ZUPICollect,
        request: PaymentRequest
    ): PaymentResult {
        return PaymentResult(true)
    }

    /**
     * The title is data.name, and the entry itself is attached as the instrument's object.
     */
    override fun createInstrument(data: ZUPICollect): PaymentInstrument {
        return PaymentInstrument(
            data.name,
            data.imageUrl,
            "upi_collect",
            data.vpaID.toString(),
            data.subtitle,
            data.subtitleColor,
            data.description,
            data.descriptionColor,
            data.status.toString(),
            data,
            "upi_collect"
        )
    }

    override fun buildParams(request: PaymentRequest, data: ZUPICollect): HashMap<String, String> {
        val params = HashMap<String, String>()
        // Credits whose r0.U4 value is zero or negative send "upi_collect" as the method type;
        // positive credits take the wallet branch.
        if (r0.U4(request.credits) <= 0.0f) {
            r0.u(params, "payment_method_type", "upi_collect")
        } else {
            // Credits are used: pay from the own wallet and recharge it with the rest
            r0.u(params, "payment_method_type", "wallet")
            r0.u(params, "wallet_type", "self")
            r0.u(params, "recharge", "1")
            // For r0.U4 values of 1000.0 for the amount and 250.0 for the credits, recharge_amount
            // is "750.0".
            val remainingAmount = r0.U4(request.amount) - r0.U4(request.credits)
            r0.u(params, "recharge_amount", remainingAmount.toString())
            r0.u(params, "recharge_method_type", "upi_collect")
        }
        // These shared keys follow the branch; order_type and service_type both carry
        // request.serviceType.
        r0.u(params, "order_type", request.serviceType)
        r0.u(params, "payment_method_id", data.vpaID.toString())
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
