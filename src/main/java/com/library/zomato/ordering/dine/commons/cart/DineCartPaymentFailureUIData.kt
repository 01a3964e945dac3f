/*
 * Holds the text for a payment failure prompt, plus retry and change-method callbacks that do
 * nothing until reassigned.
 */
package com.library.zomato.ordering.dine.commons.cart

data class DineCartPaymentFailureUIData(
    val title: String? = null,
    val message: String? = null,
    val buttonText: String? = null,
    val tryAgainText: String? = null,
    var retryPaymentLambda: () -> Unit = {},
    var changePaymentMethodLambda: () -> Unit = {}
)
