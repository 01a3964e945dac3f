/*
 * Request body for the promo call, holding the cart items and the chosen payment details; the
 * repository builds it by parsing a JSON string.
 */
package com.library.tonguestun.faworderingsdk.fawpromo.network.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.tonguestun.faworderingsdk.cart.api.CartItem
import java.io.Serializable

open class FwPromoRequestBody(
    @Expose @SerializedName("food_items") var foodItems: List<CartItem>? = null,
    @Expose @SerializedName("payment_details") var selectedPaymentDetails: FwPaymentDetailsContainer? = null,
) : Serializable
