/*
 * Describes one cart line for JSON requests, with Gson writing each field under its snake_case
 * name. Every field is a nullable string, so counts and prices must be formatted as text first.
 */
package com.library.zomato.ordering.menucart.datafetcher

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CartItemForRequest(
    @Expose @SerializedName("count") val count: String?,
    @Expose @SerializedName("item_id") val itemId: String?,
    @Expose @SerializedName("category_id") val categoryId: String?,
    @Expose @SerializedName("primary_tag_slug") val primaryTagSlug: String?,
    @Expose @SerializedName("unit_price") val unitPrice: String?
)
