/*
 * Wraps the payment status found under the JSON key "response", and is null when that key is
 * missing.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetOrderPaymentStatusResponse(
    @Expose
    @SerializedName("response")
    val response: GetOrderStatusPayment?,
)
