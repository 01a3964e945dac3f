/*
 * Carries the selected payment instrument and two flags to the cart button.
 */
package app.cart.payment

import app.core.payments.library.data.model.base.PaymentInstrument

data class CartPaymentDataDelegate(val selectedPaymentMethod: PaymentInstrument,val shouldAddPaymentInList:Boolean,val codOnly: Boolean)
