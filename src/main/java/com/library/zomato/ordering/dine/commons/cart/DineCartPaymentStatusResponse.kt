/*
 * Gson maps a payment status reply into these nullable fields, including an order id, a deeplink
 * and a retry count; the JSON key poll_interval lands in the field named delay.
 */
package com.library.zomato.ordering.dine.commons.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DineCartPaymentStatusResponse(
    @SerializedName("status") @Expose val status: String?,
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("order_id") @Expose val orderID: String?,
    @SerializedName("deeplink") @Expose val deeplink: String?,
    @SerializedName("retry_count") @Expose val retryCount: Int?,
    @SerializedName("poll_interval") @Expose val delay: Int?
) : Serializable
