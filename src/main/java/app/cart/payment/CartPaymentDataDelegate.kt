package app.cart.payment

import app.payments.bank.model.PaymentMethod

/**
 * Emitted by paymentDataLD; codOnly hides the Subtype icon and shouldAddPaymentInList is read only
 * for non-postpaid wallets.
 */
data class CartPaymentDataDelegate(val selectedPaymentMethod: PaymentMethod,val shouldAddPaymentInList:Boolean,val codOnly: Boolean)
