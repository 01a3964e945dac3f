/*
 * Carries the reply to a place-order request: status, message, order id and payments_hash. All
 * four are nullable strings that Gson fills through their SerializedName keys.
 */
package com.application.zomato.lorneVio.cartPage.data.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LorneVioPlaceOrderResponse(
    @Expose @SerializedName("status") val status: String?,
    @Expose @SerializedName("message") val message: String?,
    @Expose @SerializedName("order_id") val orderID: String?,
    @Expose @SerializedName("payments_hash") val paymentHash: String?
) : Serializable {
    /**
     * Lists the four fields in declaration order, with payments_hash shown as paymentHash.
     */
    override fun toString(): String {
        return "LorneVioPlaceOrderResponse(status=$status, " +
            "message=$message, " +
            "orderID=$orderID, " +
            "paymentHash=$paymentHash)"
    }

}
