/*
 * Request body that updates an order with a payment id, which may be null.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UpdateOrderRequestBody(@Expose @SerializedName("payment_id") val payment_id: String?) : Serializable
