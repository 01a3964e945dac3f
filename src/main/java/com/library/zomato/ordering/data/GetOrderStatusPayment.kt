/*
 * Carries an order payment's status text, code, message, poll interval and retry count from JSON.
 * The Int fields are not nullable, so a key missing from the JSON leaves them at 0 rather than
 * null.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GetOrderStatusPayment(
    @Expose
    @SerializedName("status")
    val status: String?,
    @Expose
    @SerializedName("code")
    val code: Int,
    @Expose
    @SerializedName("message")
    val message: String?,
    @Expose
    @SerializedName("poll_interval")
    val pollInterval: Int,
    @Expose
    @SerializedName("retry_count")
    val retryCount: Int
) {
    /**
     * Each constant returns its lowercase string from value(), which callers can compare with
     * status. The nullable return type is never used, since no constant returns null.
     */
    enum class CurrentStatus {
        SUCCESS {
            override fun value(): String {
                return "success"
            }
        }, PENDING {
            override fun value(): String {
                return "pending"
            }
        }, FAILED {
            override fun value(): String {
                return "failed"
            }
        };
    abstract fun value(): String?
    }
}
