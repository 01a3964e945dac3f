/*
 * Fixed sets of method identifiers; phonepe_checkout and zeta_checkout appear in both
 * paymentMethods and redirectMethods.
 */
package payments.ui

object PaymentMethodSets {
    val paymentMethods = setOf(
        "cash",
        "mbway",
        "qpay",
        "pay_later",
        "phonepe_checkout",
        "zeta_checkout",
        "card_on_delivery"
    )

    val walletMethods = setOf(
        "topup_wallet",
        "zomato_credit_line"
    )
    val redirectMethods = setOf(
        "phonepe_checkout",
        "zeta_checkout"
    )
}
