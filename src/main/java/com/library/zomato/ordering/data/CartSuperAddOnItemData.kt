/*
 * Groups super add-on entries for cart items with a background colour and a display tag. Gson
 * fills each field and leaves it null when the key is absent.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData

import java.io.Serializable

data class CartSuperAddOnItemData(
    @Expose
    @SerializedName("items")
    val items: List<CartSuperAddOnData>?,

    @Expose
    @SerializedName("cart_item_background")
    val cartItemBackground: ColorData?,

    @Expose
    @SerializedName("super_addon_tag")
    val displayFormat: TagData?
) : Serializable
