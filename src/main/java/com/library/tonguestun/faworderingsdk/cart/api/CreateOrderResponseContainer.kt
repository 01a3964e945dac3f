/*
 * Wraps a created order's data: its ids, the payment attributes, and payment links parsed as a
 * PaymentStatusResponse.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import cart.api.client.PaymentStatusResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateOrderResponseContainer : Serializable {

    @Expose
    @SerializedName("order_id")
    var orderId: String? = null

    @Expose
    @SerializedName("attributes")
    var attributes: CreateOrderResponseAttributes? = null

    @Expose
    @SerializedName("payment_links")
    var paymentLinks: PaymentStatusResponse? = null

    /**
     * Read from its own key, separately from order_id; neither value is derived from the other.
     */
    @Expose
    @SerializedName("id")
    var id: String? = null

}
