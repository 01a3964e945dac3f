/*
 * Produces the FormParams of a payment request by filling in the hooks of PaymentMethodResolver,
 * whose resolve() picks the branch. Each hook forwards the request to a buildParams variant on
 * PaymentFactories.instrumentFactories, together with either the whole instrument or its cast
 * defaultObject. It follows ContextPaymentMethodResolver branch for branch but needs no Context.
 */
package app.payment.methods

import app.payments.sdk.PaymentFactories
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Resolves the selected payment instrument to the parameters of the payment request.
 */
class RequestPaymentMethodResolver(
    paymentRequest: PaymentRequest,
    paymentInstrument: PaymentInstrument
) : PaymentMethodResolver<FormParams>(paymentRequest, paymentInstrument) {

    /**
     * Only the fully credited branch goes through creditHandler instead of a method on
     * instrumentFactories itself.
     */
    override fun resolveFullyCredited(): FormParams {
        return PaymentFactories.instrumentFactories.
            creditHandler.buildParams(paymentRequest)
    }

    override fun resolveZeroAmount(): FormParams {
        return PaymentFactories.instrumentFactories.
            buildParams(paymentRequest, paymentInstrument)
    }

    override fun resolveCard(): FormParams {
        return PaymentFactories.instrumentFactories.
            buildParams(paymentRequest, paymentInstrument.defaultObject as ZCard)
    }

    /**
     * Unlike the Context-based resolver, bank transfer passes the whole instrument to buildParams3
     * without a cast, so no ZBank is required here.
     */
    override fun resolveBankTransfer(): FormParams {
        return PaymentFactories.instrumentFactories.
            buildParams3(paymentRequest, paymentInstrument)
    }

    override fun resolveWallet(): FormParams {
        return PaymentFactories.instrumentFactories.
            buildParams(paymentRequest, paymentInstrument.defaultObject as ZWallet)
    }

    override fun resolveUpi(): FormParams {
        return PaymentFactories.instrumentFactories.
            buildParams(paymentRequest, paymentInstrument.defaultObject as ZUpi)
    }

    /**
     * Method groups use buildParams2, again with the whole instrument.
     */
    override fun resolveMethodGroup(): FormParams {
        return PaymentFactories.instrumentFactories.
            buildParams2(paymentRequest, paymentInstrument)
    }

    /**
     * The cast throws if defaultObject is not a ZUPICollect; the same holds for the other branches
     * that cast.
     */
    override fun resolveVelsaRen(): FormParams {
        return PaymentFactories.instrumentFactories.
            buildParams(paymentRequest, paymentInstrument.defaultObject as ZUPICollect)
    }

    override fun resolvePayOnDelivery(): FormParams {
        return PaymentFactories.instrumentFactories.
            buildParams(paymentRequest, paymentInstrument.defaultObject as ZPayOnDelivery)
    }
}
