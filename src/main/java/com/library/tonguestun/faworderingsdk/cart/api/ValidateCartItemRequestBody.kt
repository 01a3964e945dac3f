/*
 * Request body for validating a cart, holding a payment provider id and the CartItem list.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Both flags default to true, so promoted items and a cart notice are requested unless the caller
 * passes false or null.
 */
class ValidateCartItemRequestBody(@Expose @SerializedName("payment_provider_id") val payment_provider_id: String,
    @Expose @SerializedName("food_items") val food_items: List<CartItem>,
    @Expose @SerializedName("is_promoted_items_required") val isPromotedItemsRequired: Boolean? = true,
    @Expose @SerializedName("is_cart_notice_required") val isCartNoticeRequired: Boolean? = true
    ) : Serializable
