/*
 * Request body carrying food item ids to check for availability; both the list and its entries may
 * be null.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ItemAvailabilityRequestbody(@Expose @SerializedName("food_items") val foodItems: List<String?>? = null) : Serializable
