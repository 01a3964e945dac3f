/*
 * Payment details parsed by Gson: a numeric amount, its display text, and a service type, from
 * amount, display_amount and service_type.
 */
package com.library.zomato.ordering.postorder.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PaymentData(
    @SerializedName("amount")
    @Expose
    val amount: Double,
    @SerializedName("display_amount")
    @Expose
    val displayAmount: String,
    @SerializedName("service_type")
    @Expose
    val serviceType: String
)
