/*
 * Request body listing food items to exclude from payment; the list defaults to null.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ExcludePaymentForCartItemsRequestBody(@Expose @SerializedName("food_items") val foodItems: List<CreateOrderItem>? = null) : Serializable
