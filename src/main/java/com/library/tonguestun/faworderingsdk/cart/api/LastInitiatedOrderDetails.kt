/*
 * Details of the previously started order (its id, status and message, all nullable), sent as
 * last_order_details when creating an order.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LastInitiatedOrderDetails(
    @Expose @SerializedName("order_id") val orderId: String?,
    @Expose @SerializedName("order_status") val previousOrderStatus: String?,
    @Expose @SerializedName("order_message") val message: String?
) : Serializable
