/*
 * Builds the JSON body for creating an order. It carries the payment provider and method fields,
 * the tokens, the client id, the CreateOrderItem list and optional details of the previous
 * attempt.
 */
package com.library.tonguestun.faworderingsdk.cart.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.gson.JsonObject as r
import java.io.Serializable

/**
 * Gson writes these fields when it is built to exclude fields without the Expose annotation. auth
 * is a JsonObject under the alias r and defaults to null. By default Gson leaves null fields, such
 * as auth, fPaymentProviderId or lastInitiatedOrderDetails, out of the JSON.
 */
class CreateOrderRequestBody(@Expose @SerializedName("fpayment_provider_id") val fPaymentProviderId: String?,
                             @Expose @SerializedName("zpayment_method_id") val zPaymentMethodId: String,
                             @Expose @SerializedName("zpayment_method_type") val zPaymentMethodType: String,
                             @Expose @SerializedName("payment_payload") val paymentPayload: String,
                             @Expose @SerializedName("token") val token: String,
                             @Expose @SerializedName("zomato_user_token") val userToken: String,
                             @Expose @SerializedName("client") val zomatoUserClientId: String,
                             @Expose @SerializedName("food_items") val food_items: List<CreateOrderItem>,
                             @Expose @SerializedName("auth") val auth: r? = null,
                             @Expose @SerializedName("last_order_details") val lastInitiatedOrderDetails: LastInitiatedOrderDetails?) : Serializable
