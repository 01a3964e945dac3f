/*
 * Enumerates eight kinds of payment option, from a generic payment method object to pay on
 * delivery.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.paymentmethodoption

enum class PaymentOptionType {
    PAYMENT_METHOD_OBJECT,
    CARD,
    WALLET,
    BANK,
    UPI,
    UPI_COLLECT,
    BANK_TRANSFER,
    PAY_ON_DELIVERY,
}
