/*
 * Chooses which of nine abstract hooks produces the result for a payment, so subclasses supply
 * only the per-method behaviour. resolve() first checks the amounts, then the instrument's
 * paymentMethodType string, and takes the first branch that matches. A type that no branch matches
 * throws.
 */
package app.payment.methods

import payments.ui.PaymentMethodSets as PaymentMethods2
import d.k.d.j.e.k.r0
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import payments.zomato.paymentkit.paymentszomato.model.PaymentRequest

/**
 * Base class for resolving the user selected payment instrument and returning
 * a result of type [T].
 *
 * Implementors should provide the type specific resolutions, while this class would handle the
 * resolution decisions and routing.
 */
abstract class
PaymentMethodResolver<T>(
    val paymentRequest: PaymentRequest,
    val paymentInstrument: PaymentInstrument
) {
    /**
     * @return resolved result
     */
    fun resolve(): T {
        val amount = r0.U4(paymentRequest.amount)
        val paymentMethodType: String? = paymentInstrument.paymentMethodType

        return when {
            // Zero amount is tested before credits, so a zero amount goes to resolveZeroAmount
            // even when credits are present.
            amount == 0f -> {
                resolveZeroAmount()
            }

            // When credits cover the amount, the method type is ignored. For example, amount 100
            // with credits 100 gives 0, and with credits 150 gives -50; both count as fully
            // credited.
            amount - r0.U4(paymentRequest.credits) <= 0f -> {
                resolveFullyCredited()
            }

            paymentMethodType == "card" -> {
                resolveCard()
            }

            paymentMethodType == "netbanking"
                    || paymentMethodType == "bank_transfer" -> {
                resolveBankTransfer()
            }

            paymentMethodType == "wallet" -> {
                resolveWallet()
            }

            paymentMethodType == "upi" -> {
                resolveUpi()
            }

            // Order matters here. Card, netbanking, bank_transfer, wallet and upi are checked
            // before this set, so they keep their own branches even if the set lists them.
            // upi_collect and pay_on_delivery reach their branches only when the set does not
            // contain them.
            PaymentMethods2.paymentMethods.contains(paymentMethodType) -> {
                resolveMethodGroup()
            }

            paymentMethodType == "upi_collect" -> {
                resolveVelsaRen()
            }

            paymentMethodType == "pay_on_delivery" -> {
                resolvePayOnDelivery()
            }

            else -> {
                // A null paymentMethodType also ends here, unless the set contains null.
                throw RuntimeException("[CRASH] ambiguous payment method type")
            }
        }
    }

    abstract fun resolveFullyCredited(): T
    abstract fun resolveZeroAmount(): T
    abstract fun resolveCard(): T
    abstract fun resolveBankTransfer(): T
    abstract fun resolveWallet(): T
    abstract fun resolveUpi(): T
    abstract fun resolveMethodGroup(): T
    abstract fun resolveVelsaRen(): T
    abstract fun resolvePayOnDelivery(): T
}
