/*
 * Maps the user's preferred payment method, given as a UserPreferredPayment, into a
 * PaymentInstrument. It also pulls the credits figures out of a ZWallet and builds the form body
 * for the default payment method request. createInstrument picks which nested object of
 * defaultPaymentObject to attach by paymentMethodType. The payment category can then override both
 * the attached object and the instrument type for the two wallet categories.
 */
package app.payment.instrument

import app.payments.contracts.DefaultPaymentContract
import app.payments.sdk.PaymentFactories
import okhttp3.FormBody
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.commons.paymentkitutils.ZomatoCreditsInfo
import payments.zomato.paymentkit.paymentdetails.UserPreferredPayment
import payments.zomato.paymentkit.paymentszomato.model.DefaultPaymentMethodRequest
import payments.zomato.paymentkit.wallets.ZWallet

class PreferredPaymentMapper : DefaultPaymentContract {

    override fun createInstrument(data: UserPreferredPayment): PaymentInstrument {
        val type = data.paymentMethodType

        // Each known type reads its own field. An unknown type, a null defaultPaymentObject or a
        // missing field leaves dto null, and the instrument is then built with a null attached
        // object.
        val dto: Any? = when (type) {
            "card" -> { data.defaultPaymentObject?.card }
            "wallet" -> { data.defaultPaymentObject?.wallet }
            "upi" -> { data.defaultPaymentObject?.upiOption }
            "upi_collect" -> { data.defaultPaymentObject?.velsaRen }
            "netbanking" -> { data.defaultPaymentObject?.bank }
            "bank_transfer" -> { data.defaultPaymentObject?.bankTransferOption }
            "pay_on_delivery" -> { data.defaultPaymentObject?.payOnDelivery }
            else -> null
        }

        // Third party and postpaid wallets always carry the wallet object
        var finalDto = dto
        val category = data.paymentCategory
        // For example, category "postpaid_wallets" with type "upi" attaches the wallet object
        // instead of upiOption.
        if (category != null) {
            when (category) {
                "third_party_wallets", "postpaid_wallets" -> {
                    finalDto = data.defaultPaymentObject?.wallet
                }
            }
        }

        // The third argument becomes "wallet" for the two wallet categories, while the last
        // argument always keeps the raw paymentMethodType, so the two can differ.
        return PaymentInstrument(
            data.displayText,
            data.imageUrl,
            when (data.paymentCategory) {
                "third_party_wallets", "postpaid_wallets" -> "wallet"
                else -> data.paymentMethodType
            },
            data.paymentMethodId.toString(),
            data.subtitle,
            data.subtitleColor,
            data.description,
            data.descriptionColor,
            data.status.toString(),
            finalDto,
            data.paymentMethodType
        )
    }

    /**
     * The balance is turned into a string; the currency, display balance and display text pass
     * through unchanged.
     */
    override fun getCreditsInfo(zWallet: ZWallet): ZomatoCreditsInfo {
        return ZomatoCreditsInfo(
            zWallet.balance.toString(),
            zWallet.wallet_currency,
            zWallet.balance_display,
            zWallet.displayText
        )
    }

    /**
     * Ten request fields are passed to PaymentFactories.addIfNotEmpty in this fixed order before
     * the body is built.
     */
    override fun buildRequestBody(request: DefaultPaymentMethodRequest): FormBody {
        val builder = FormBody.Builder()
        PaymentFactories.addIfNotEmpty(builder, "online_payments_flag", request.onlinePaymentsFlag)
        PaymentFactories.addIfNotEmpty(builder, "criteria", request.criteria)
        PaymentFactories.addIfNotEmpty(builder, "phone", request.phone)
        PaymentFactories.addIfNotEmpty(builder, "amount", request.amount)
        PaymentFactories.addIfNotEmpty(builder, "payment_method_id", request.paymentMethodId)
        PaymentFactories.addIfNotEmpty(builder, "payment_method_type", request.paymentMethodType)
        PaymentFactories.addIfNotEmpty(builder, "force_active_check", request.forceActiveCheck)
        PaymentFactories.addIfNotEmpty(builder, "additional_params", request.additionalParams)
        PaymentFactories.addIfNotEmpty(builder, "credits_used", request.creditsUsed)
        PaymentFactories.addIfNotEmpty(builder, "city_id", request.cityId)
        return builder.build()
    }
}
