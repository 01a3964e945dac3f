/*
 * Gson model that unwraps the CalculateCart held under the JSON "response" key.
 */
package com.library.zomato.ordering.crystal.network.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.CalculateCart

data class CalculateTipsCartResponse(@SerializedName("response") @Expose var tipsCartResponse: CalculateCart) {}
