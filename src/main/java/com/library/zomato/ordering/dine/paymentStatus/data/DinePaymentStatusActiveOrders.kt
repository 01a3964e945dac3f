/*
 * Gson model that groups the active orders list with a selected integer sent by the server.
 */
package com.library.zomato.ordering.dine.paymentStatus.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Nothing here checks selected against the size of orders, and either field may be null.
 */
data class DinePaymentStatusActiveOrders(
    @SerializedName("selected") @Expose val selected: Int? = null,
    @SerializedName("orders") @Expose val orders: List<DinePaymentStatusActiveOrder>? = null
) : Serializable
