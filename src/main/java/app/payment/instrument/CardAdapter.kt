/*
 * Turns a saved ZCard into a display PaymentInstrument, a PaymentResult for the flow, and the
 * params for the payment call. createResult blocks only re-cached cards, returning an Intent to
 * PaymentsFragmentContainerActivity with the card details as extras and a prompt message.
 * buildParams chooses between a direct card payment and a self-wallet recharge paid by card, based
 * on the credits in the request.
 */
package app.payment.instrument

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.payments.kit.R
import app.payments.contracts.CardPaymentContract
import app.payments.sdk.IntentWrapper
import app.payments.sdk.PaymentResult
import d.k.d.j.e.k.r0
import java.util.HashMap
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.common.PaymentsFragmentContainerActivity
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

class CardAdapter : CardPaymentContract {

    override fun createResult(
        context: Context,
        data: ZCard,
        request: PaymentRequest
    ): PaymentResult {
        // A re-cached card needs its CVV entered again before paying
        if (data.isRecache) {
            // request.amount must be non-null for a re-cached card; otherwise the !! throws a
            // NullPointerException before any intent is built.
            val amount = request.amount!!
            val bundle = Bundle()
            if (data.isRecache) {
                // The bundle carries the card identity, token, vault, amount and CVV length
                // together, and the source is fixed to "generic_cart".
                bundle.putInt("card_id", data.cardId)
                bundle.putString("card_token", data.cardToken)
                bundle.putString("card_name", data.cardName)
                bundle.putString("last_four_digits", data.lastFourDigits)
                bundle.putSerializable("vault", data.vault)
                bundle.putString("source", "generic_cart")
                bundle.putString("amount", amount)
                bundle.putBoolean("CardCVVFragment", true)
                bundle.putInt("cvv_length", data.cvvLength)
            }
            val failureIntent = Intent(context, PaymentsFragmentContainerActivity::class.java)
            failureIntent.putExtras(bundle)
            // The result is false and carries the intent together with the
            // R.string.payments_enter_cvv text.
            val msg = context.resources.getString(R.string.payments_enter_cvv)
            return PaymentResult(false, IntentWrapper(failureIntent, msg))
        }
        return PaymentResult(true)
    }

    override fun buildParams(request: PaymentRequest, data: ZCard): HashMap<String, String> {
        val params = HashMap<String, String>()
        // The credits branch runs only when r0.U4(request.credits) is above zero; zero or negative
        // credits give a plain "card" method type.
        if (r0.U4(request.credits) <= 0.0f) {
            r0.u(params, "payment_method_type", "card")
        } else {
            // Credits are used: pay from the own wallet and recharge it with the rest
            r0.u(params, "payment_method_type", "wallet")
            r0.u(params, "wallet_type", "self")
            r0.u(params, "recharge", "1")
            // If r0.U4 yields 500.0 for the amount and 120.0 for the credits, recharge_amount is
            // "380.0", the part the card must cover.
            val remainingAmount = r0.U4(request.amount) - r0.U4(request.credits)
            r0.u(params, "recharge_amount", remainingAmount.toString())
            r0.u(params, "recharge_method_type", "card")
        }
        // Both branches pass these keys; payment_method_id is the card id as a string, and
        // order_type and service_type both take request.serviceType.
        r0.u(params, "payment_method_id", data.cardId.toString())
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
        // Of the adapters in this package, only card params also pass the card token and first six
        // digits.
        r0.u(params, "card_token", data.cardToken)
        r0.u(params, "card_first_six_digits", data.firstSixDigits)
        return params
    }

    /**
     * The card name is the title, "card" is both the type and the last argument, and the card is
     * attached as the instrument's object.
     */
    override fun createInstrument(data: ZCard): PaymentInstrument {
        return PaymentInstrument(
            data.cardName,
            data.imageUrl,
            "card",
            data.cardId.toString(),
            data.subtitle,
            data.subtitleColor,
            data.description,
            data.descriptionColor,
            data.status.toString(),
            data,
            "card"
        )
    }
}
