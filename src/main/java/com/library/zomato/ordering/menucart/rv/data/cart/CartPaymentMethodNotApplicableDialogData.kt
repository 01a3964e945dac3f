/*
 * Extends CartDialogData, passing an empty string in the third slot and false last, and keeps a
 * nullable PaymentInstrument.
 */
package com.library.zomato.ordering.menucart.rv.data.cart

import payments.zomato.commons.paymentkitutils.PaymentInstrument

class CartPaymentMethodNotApplicableDialogData(
    title : String,
    message : String,
    positiveButtonText : String,
    negativeButtonText : String,
    val paymentMethodModel : PaymentInstrument?
) : CartDialogData(
    title,
    message,
    "",
    positiveButtonText,
    negativeButtonText,
    false
)
