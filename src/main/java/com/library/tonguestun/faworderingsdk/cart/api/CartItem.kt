/*
 * One cart line sent for validation, holding an item id, its quantity and a counter id that may be
 * null.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CartItem (@Expose @SerializedName("id") val id: String,
                @Expose @SerializedName("quantity") val quantity: Int,
                @Expose @SerializedName("counter_id") val foodCounterId: String?) : Serializable
