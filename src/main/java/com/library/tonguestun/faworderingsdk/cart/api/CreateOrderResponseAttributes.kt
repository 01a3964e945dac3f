/*
 * Payment details returned with a created order: mode, amount, order and payment ids, and a
 * payment hash.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateOrderResponseAttributes : Serializable {

    @Expose
    @SerializedName("payment_mode")
    var paymentMode: String? = null

    /**
     * Nullable Double, so a missing amount stays null rather than reading as zero.
     */
    @Expose
    @SerializedName("amount")
    var amount: Double? = null

    @Expose
    @SerializedName("order_id")
    var orderId: String? = null

    @Expose
    @SerializedName("payment_id")
    var paymentId: String? = null

    @Expose
    @SerializedName("payment_hash")
    var paymentHash: String? = null

}
