/*
 * Gson model for the top of the payment status page: a title above the grouped active orders.
 */
package com.library.zomato.ordering.dine.paymentStatus.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Both properties default to null, so a page with no active orders has a null activeOrders value.
 */
data class DinePaymentStatusPageHeader(
    @SerializedName("title") @Expose val title: TextData? = null,
    @SerializedName("active_orders") @Expose val activeOrders: DinePaymentStatusActiveOrders? = null
) : Serializable
