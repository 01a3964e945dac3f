/*
 * Value holder for payment failure texts; every field may be null.
 */
package com.library.zomato.ordering.menucart.rv.data

data class PaymentFailureData(
    val title: String?,
    val message: String?,
    val buttonText: String?,
    val tryAgainText: String?
)
