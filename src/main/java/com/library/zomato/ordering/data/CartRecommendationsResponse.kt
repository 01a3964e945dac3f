/*
 * Wraps the cart recommendations reply as a status string, super add-on item data, rail data and a
 * display tag. Each part is nullable. The tag uses the "super_addon_tag" key, the same key that
 * CartSuperAddOnItemData uses.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.TagData

import java.io.Serializable

data class CartRecommendationsResponse(
    @Expose
    @SerializedName("status")
    val status: String?,

    @Expose
    @SerializedName("order_items_data")
    val orderItemsData: CartSuperAddOnItemData?,

    @Expose
    @SerializedName("rail_data")
    val railData: CartSuperAddOnRailData?,

    @Expose
    @SerializedName("super_addon_tag")
    val displayFormat: TagData?
) : Serializable
