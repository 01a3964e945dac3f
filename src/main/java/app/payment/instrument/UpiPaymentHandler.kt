/*
 * Builds the UPI form of a payment instrument and its request parameters, and accepts every UPI
 * payment with no step before paying. When the request carries credits, buildParams turns it into
 * a self-wallet recharge paid by UPI. In both cases it then adds the shared order, contact and
 * location fields.
 */
package app.payment.instrument

import android.content.Context

import app.payments.sdk.PaymentResult
import app.payments.contracts.UpiPaymentContract
import d.k.d.j.e.k.r0

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * UPI payment handler implementation.
 */
class UpiPaymentHandler : UpiPaymentContract {
    
    override fun createInstrument(upi: ZUpi): PaymentInstrument {
        // The method type and the last argument are both the literal upi, while the UPI id and
        // status are turned into text through string templates.
        return PaymentInstrument(
            upi.displayName,
            upi.getImageUrl(),
            "upi",
            "${upi.upiId}",
            upi.subtitle,
            upi.subtitleColor,
            upi.description,
            upi.descriptionColor,
            "${upi.status}",
            upi,
            "upi"
        )
    }
    
    override fun createResult(
        context: Context,
        upi: ZUpi,
        request: PaymentRequest
    ): PaymentResult {
        // UPI payments don't require any pre-processing
        return PaymentResult(true)
    }
    
    override fun buildParams(
        request: PaymentRequest,
        upi: ZUpi
    ): HashMap<String, String> {
        val params = HashMap<String, String>()
        
        // Credits at or below zero send a plain UPI payment. Any positive value sends a wallet
        // recharge instead, whose amount is r0.U4 of amount minus r0.U4 of credits, with UPI named
        // as the recharge method.
        if (r0.U4(request.credits) <= 0f) {
            r0.u(params, "payment_method_type", "upi")
        } else {
            r0.u(params, "payment_method_type", "wallet")
            r0.u(params, "wallet_type", "self")
            r0.u(params, "recharge", "1")
            r0.u(
                params,
                "recharge_amount",
                "${r0.U4(request.amount) - r0.U4(request.credits)}"
            )
            r0.u(params, "recharge_method_type", "upi")
        }
        
        // These common fields are written after the branch, whichever branch ran; order_type and
        // service_type both get request.serviceType.
        r0.u(params, "order_type", request.serviceType)
        r0.u(params, "payment_method_id", "${upi.upiId}")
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
