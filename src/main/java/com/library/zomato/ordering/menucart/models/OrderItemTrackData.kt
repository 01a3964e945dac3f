/*
 * Carries an order item's category, name and id for tracking. Each field maps from a snake_case
 * JSON key and defaults to null.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable

data class OrderItemTrackData(
    @c("category_name") @a val categoryName: String? = null,
    @c("item_name") @a val itemName: String? = null,
    @c("item_id") @a val itemId: String? = null
) : Serializable
