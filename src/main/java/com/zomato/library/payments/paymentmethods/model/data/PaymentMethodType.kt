/*
 * Kinds of payment method; ZUpi reports UPI and ZUPICollect reports UPI_COLLECT.
 */
package com.zomato.library.payments.paymentmethods.model.data

enum class PaymentMethodType {
    BANK, BANK_TRANSFER, CARD, GENERIC, UPI, WALLET, UPI_COLLECT
}
