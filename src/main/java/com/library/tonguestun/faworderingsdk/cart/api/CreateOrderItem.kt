/*
 * One ordered food item, holding its id, quantity and suggestion text, written into order and
 * payment-exclusion request bodies.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CreateOrderItem (@Expose @SerializedName("id") val id: String,
                       @Expose @SerializedName("quantity") val quantity: Int,
                       @Expose @SerializedName("suggestion") val suggestion: String) : Serializable
