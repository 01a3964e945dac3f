package com.application.zomato.lorneVio.cartPage.data

/**
 * What the pay cart's payment-failure panel shows: its texts and what its two buttons do (retry
 * the payment, change the method). A null failure hides the panel.
 */
class PaymentFailure(
    val title: String? = null,
    val subtitle: String? = null,
    val retryText: String? = null,
    val changeText: String? = null,
    val retryAction: (() -> Unit)? = null,
    val changeAction: (() -> Unit)? = null
)
