/*
 * Produces a PaymentResult for the chosen payment instrument by filling in the branch hooks of
 * PaymentMethodResolver. The base resolve() decides which hook runs. Each hook forwards the
 * context and request to an overload on PaymentFactories.instrumentFactories. Most hooks cast the
 * instrument's defaultObject to the concrete type that their branch implies, so a defaultObject of
 * another type makes the cast throw.
 */
package app.payment.methods

import android.content.Context
import app.payments.sdk.PaymentFactories
import app.payments.sdk.PaymentResult
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import com.zomato.library.payments.banks.ZBank
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Resolves the selected payment instrument to a [PaymentResult].
 */
class ContextPaymentMethodResolver(
    val context: Context,
    paymentRequest: PaymentRequest,
    paymentInstrument: PaymentInstrument
) : PaymentMethodResolver<PaymentResult>(paymentRequest, paymentInstrument) {

    /**
     * Fully credited orders need no instrument, so only the context and request are passed.
     */
    override fun resolveFullyCredited(): PaymentResult {
        return PaymentFactories.instrumentFactories.
            createResult(context, paymentRequest)
    }

    /**
     * Zero-amount orders pass the whole instrument instead of its defaultObject.
     */
    override fun resolveZeroAmount(): PaymentResult {
        return PaymentFactories.instrumentFactories.
            createResult(context, paymentInstrument, paymentRequest)
    }

    override fun resolveCard(): PaymentResult {
        return PaymentFactories.instrumentFactories.
            createResult(context, paymentInstrument.defaultObject as ZCard, paymentRequest)
    }

    /**
     * This hook is reached for both the netbanking and bank_transfer types, so either type must
     * carry a ZBank.
     */
    override fun resolveBankTransfer(): PaymentResult {
        return PaymentFactories.instrumentFactories.
            createResult(context, paymentInstrument.defaultObject as ZBank, paymentRequest)
    }

    override fun resolveWallet(): PaymentResult {
        return PaymentFactories.instrumentFactories.
            createResult(context, paymentInstrument.defaultObject as ZWallet, paymentRequest)
    }

    override fun resolveUpi(): PaymentResult {
        return PaymentFactories.instrumentFactories.
            createResult(context, paymentInstrument.defaultObject as ZUpi, paymentRequest)
    }

    /**
     * Method-group types use the separately named createResult2 with the whole instrument rather
     * than a cast object.
     */
    override fun resolveMethodGroup(): PaymentResult {
        return PaymentFactories.instrumentFactories.
            createResult2(context, paymentInstrument, paymentRequest)
    }

    /**
     * This hook is reached for upi_collect, whose defaultObject must be a ZUPICollect.
     */
    override fun resolveVelsaRen(): PaymentResult {
        return PaymentFactories.instrumentFactories.
            createResult(context, paymentInstrument.defaultObject as ZUPICollect, paymentRequest)
    }

    override fun resolvePayOnDelivery(): PaymentResult {
        return PaymentFactories.instrumentFactories.
            createResult(context, paymentInstrument.defaultObject as ZPayOnDelivery, paymentRequest)
    }
}
