/*
 * Holds the cart page payload parsed by Gson: a title, snippet rows for the cart items, checkout
 * button data, payment SDK data, a postback string and a nested cart state. It implements
 * Serializable, so it can be passed whole only if every nested type is Serializable too.
 */
package com.application.zomato.gold.newgold.cart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentSdkData
import com.library.zomato.ordering.menucart.CartButtonNetworkData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

data class GoldCartResponseContainer
(
    @SerializedName("title")
    @Expose
    val pageTitle: TextData?,

    @SerializedName("cart_items")
    @Expose
    val cartItems: List<SnippetResponseData>? = null,

    @SerializedName("checkout_button")
    @Expose
    val cartButtonNetworkData: CartButtonNetworkData? = null,

    @SerializedName("payment_sdk_data")
    @Expose
    val paymentSdkData: DinePaymentSdkData? = null,

    @SerializedName("postback_param")
    @Expose
    val postbackParams: String? = null,

    @SerializedName("cart_state")
    @Expose
    val cartState: GoldCartResponseCartStateContainer? = null
):Serializable
