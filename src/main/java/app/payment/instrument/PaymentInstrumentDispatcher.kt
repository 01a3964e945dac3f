/*
 * Routes a generic PaymentInstrument to one of the parameter builders on
 * PaymentFactories.instrumentFactories. The builder is chosen by the instrument's
 * paymentMethodType string, and for the typed builders defaultObject is cast to the matching model
 * class. createResult accepts every instrument without checks, so only buildParams does
 * method-specific work. The order of the branches decides which builder wins when a type string
 * could match more than one of them.
 */
package app.payment.instrument

import android.content.Context

import app.payments.sdk.PaymentFactories
import app.payments.sdk.PaymentResult
import app.payments.contracts.InstrumentPaymentContract
import payments.ui.PaymentMethodSets

import java.util.HashMap

import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.paymentmethods.model.data.ZUpi
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest
import payments.zomato.paymentkit.payondelivery.ZPayOnDelivery
import payments.zomato.paymentkit.velsaren.dto.model.ZUPICollect
import payments.zomato.paymentkit.wallets.ZWallet

/**
 * Central dispatcher for payment instrument routing and handling.
 */
class PaymentInstrumentDispatcher : InstrumentPaymentContract {
    
    override fun createResult(
        context: Context,
        instrument: PaymentInstrument,
        request: PaymentRequest
    ): PaymentResult {
        // Returns a successful result for every input; context, instrument and request are not
        // read.
        return PaymentResult(true)
    }
    
    override fun buildParams(
        request: PaymentRequest,
        instrument: PaymentInstrument
    ): HashMap<String, String> {
        // Branches are tested top to bottom. The set check below is reached only for types other
        // than card, netbanking, bank_transfer, wallet and upi. upi_collect and pay_on_delivery
        // reach their own branches only if PaymentMethodSets.paymentMethods does not contain them.
        return when (instrument.paymentMethodType) {
            "card" -> {
                // The cast throws ClassCastException when defaultObject is not a ZCard, even
                // though the type string said card; each cast below behaves the same way.
                PaymentFactories
                    .instrumentFactories
                    .buildParams(request, instrument.defaultObject as ZCard)
            }
            
            "netbanking", "bank_transfer" -> {
                // Both bank type strings pass the whole instrument instead of a cast model.
                PaymentFactories
                    .instrumentFactories
                    .buildParams3(request, instrument)
            }
            
            "wallet" -> {
                PaymentFactories
                    .instrumentFactories
                    .buildParams(request, instrument.defaultObject as ZWallet)
            }
            
            "upi" -> {
                PaymentFactories
                    .instrumentFactories
                    .buildParams(request, instrument.defaultObject as ZUpi)
            }
            
            in PaymentMethodSets.paymentMethods -> {
                // Every type in PaymentMethodSets.paymentMethods that no earlier branch caught
                // goes to buildParams2 with the whole instrument.
                PaymentFactories
                    .instrumentFactories
                    .buildParams2(request, instrument)
            }
            
            "upi_collect" -> {
                PaymentFactories
                    .instrumentFactories
                    .buildParams(request, instrument.defaultObject as ZUPICollect)
            }
            
            "pay_on_delivery" -> {
                PaymentFactories
                    .instrumentFactories
                    .buildParams(request, instrument.defaultObject as ZPayOnDelivery)
            }
            
            else -> throw RuntimeException(
                "[CRASH] ambiguous payment method type in zero amount flow"
            )
        }
    }
}
