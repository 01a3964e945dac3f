/*
 * Adapts a ZBank for net banking. createInstrument2 wraps it as a PaymentInstrument typed
 * "netbanking", and createResult always lets the flow proceed. buildParams3 builds the payment
 * params from a PaymentInstrument rather than from the bank directly. It recovers the bank from
 * the instrument's attached object, so it expects an instrument that holds a ZBank, such as one
 * made by createInstrument2.
 */
package app.payment.instrument

import android.content.Context
import app.payments.contracts.BankPaymentContract
import app.payments.sdk.PaymentResult
import d.k.d.j.e.k.r0
import java.util.HashMap
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import com.zomato.library.payments.banks.ZBank
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class NetBankingAdapter : BankPaymentContract {

    override fun createResult(
        context: Context,
        data: ZBank,
        request: PaymentRequest
    ): PaymentResult {
        return PaymentResult(true)
    }

    override fun buildParams3(
        request: PaymentRequest,
        data: PaymentInstrument
    ): HashMap<String, String> {
        // This cast fails with an exception if defaultObject is null or is not a ZBank.
        val bank = data.defaultObject as ZBank
        val params = HashMap<String, String>()
        
        if (r0.U4(request.credits) <= 0.0f) {
            // The method type comes from the instrument rather than a fixed string. In both
            // branches it follows the instrument's paymentMethodType, which is "netbanking" for
            // instruments from createInstrument2.
            params.let { r0.u(it, "payment_method_type", data.paymentMethodType) }
        } else {
            // Credits are used: pay from the own wallet and recharge it with the rest
            r0.u(params, "payment_method_type", "wallet")
            r0.u(params, "wallet_type", "self")
            r0.u(params, "recharge", "1")
            // If r0.U4 gives 800.0 for the amount and 200.0 for the credits, recharge_amount is
            // "600.0".
            val remainingAmount = r0.U4(request.amount) - r0.U4(request.credits)
            r0.u(params, "recharge_amount", remainingAmount.toString())
            r0.u(params, "recharge_method_type", data.paymentMethodType)
        }
        
        // payment_method_id is the id of the attached ZBank, not the instrument's own id field,
        // although createInstrument2 sets the two to the same value.
        r0.u(params, "payment_method_id", bank.id.toString())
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

    override fun createInstrument2(data: ZBank): PaymentInstrument {
        return PaymentInstrument(
            data.name,
            data.imageUrl,
            "netbanking",
            data.id.toString(),
            data.subtitle,
            data.subtitleColor,
            data.description,
            data.descriptionColor,
            data.status.toString(),
            data,
            "netbanking"
        )
    }
}
