/*
 * Holds the restaurant id, delivery mode and cart items for a recommendations request. The fetcher
 * passes these fields separately and serializes only the items.
 */
package com.library.zomato.ordering.menucart.datafetcher

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetRecommendationRequestBody (
    @Expose @SerializedName("delivery_mode") val deliveryMode: String,
    @Expose @SerializedName("res_id") val resId : String,
    @Expose @SerializedName("cart_info") val cartInfo: List<CartItemForRequest>
)
