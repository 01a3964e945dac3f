/*
 * Carries the server's reply to a payment-status request. It holds status, message, deeplink and
 * order id, plus the retry_count and poll_interval numbers read from the JSON by Gson.
 */
package com.application.zomato.lorneVio.cartPage.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key poll_interval is stored in delay. Every field is nullable and has no default, so an
 * absent key yields null.
 */
data class LorneVioPaymentStatusResponse(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("deeplink") val deeplink: String?,
    @Expose @SerializedName("order_id") val orderID: String?,
    @Expose @SerializedName("retry_count") val retryCount: Int?,
    @Expose @SerializedName("poll_interval") val delay: Int?
) : Serializable {
    /**
     * Prints each field under its Kotlin name, so poll_interval appears as delay.
     */
    override fun toString(): String {
        return "LorneVioPaymentStatusResponse(status=$status, " +
            "message=$message, " +
            "deeplink=$deeplink, " +
            "orderID=$orderID, " +
            "retryCount=$retryCount, " +
            "delay=$delay)"
    }
}
