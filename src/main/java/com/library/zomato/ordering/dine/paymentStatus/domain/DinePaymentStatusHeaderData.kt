/*
 * Carries the payment status header: title, background colour, optional active orders, and a
 * tooltip flag with an optional message.
 */
package com.library.zomato.ordering.dine.paymentStatus.domain

import app.dine.paymentstatus.contract.ActiveOrdersUiModel
import com.zomato.ui.lib.data.text.ZColorData
import com.zomato.ui.lib.data.text.ZTextData

data class DinePaymentStatusHeaderData(
    val pageTitle: ZTextData,
    val bgColor: ZColorData,
    val activeOrders: ActiveOrdersUiModel?,
    val showTooltip: Boolean,
    val tooltipMessage: String? = null,
)
