/*
 * Holds the suborder cart page response as Gson reads it. Each property maps one JSON key through
 * @SerializedName, and @Expose keeps it in play when the Gson instance handles only exposed
 * fields. Every property is nullable with a null default, so a key missing from the payload leaves
 * that property null instead of failing the parse.
 */
package com.library.zomato.ordering.dine.suborderCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystalrevolution.data.BlockerData
import com.library.zomato.ordering.data.NonAvailableOrderItem
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.SpecialInstructions
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentSdkData
import com.library.zomato.ordering.dine.checkoutCart.data.DinePaymentUserModel
import com.library.zomato.ordering.dine.commons.DinePageSection
import com.library.zomato.ordering.menucart.CartButtonNetworkData
import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, which Gson
 * can use to build instances. Only itemsNotAvailable is a var, so it alone can be replaced after
 * parsing. Java serialization of an instance works only when every nested non-null value is
 * serializable too.
 */
data class DineSuborderCartPageData(
    @SerializedName("status")
    @Expose
    val status: String? = null,
    @SerializedName("code")
    @Expose
    val code: Int? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("items_not_available")
    @Expose
    var itemsNotAvailable: List<NonAvailableOrderItem.Container>? = null,
    @SerializedName("items")
    @Expose
    val pageItems: List<DinePageSection>? = null,
    @SerializedName("cart_button_data")
    @Expose
    val cartButtonNetworkData: CartButtonNetworkData? = null,
    @SerializedName("banner")
    @Expose
    val cartButtonBanner: DineSuborderCartButtonBanner? = null,
    @SerializedName("special_instructions")
    @Expose
    val specialInstructions: SpecialInstructions? = null,
    @SerializedName("order_type")
    @Expose
    val orderType: Int? = null,
    @SerializedName("order")
    @Expose
    val updatedOrder: Order? = null,
    @SerializedName("user_details")
    @Expose
    val userDetails: DinePaymentUserModel? = null,
    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null,
    @SerializedName("refresh_render")
    @Expose
    val refreshRender: Int? = null,
    @SerializedName("payment_sdk_data")
    @Expose
    val paymentSdkData: DinePaymentSdkData? = null,
    @SerializedName("blocker_data")
    @Expose
    val blockerData: BlockerData? = null): Serializable
