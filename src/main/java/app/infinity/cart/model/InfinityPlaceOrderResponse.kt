/*
 * Result of placing an order: status and message, tracking and order ids, checkout and response
 * URLs, payment-related flags, and an optional deep link intent.
 */
package app.infinity.cart.model

import app.deeplink.model.DeepLink
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson fills message from either the message key or the error_message key, and insertedCardID and
 * isJusPayBrowserSupported arrive as integers.
 */
data class InfinityPlaceOrderResponse(
    @SerializedName("status")
    @Expose
    val status: String?,
    @SerializedName(value = "message", alternate = ["error_message"])
    @Expose
    val message: String?,
    @SerializedName("track_id")
    @Expose
    val trackID: String?,
    @SerializedName("checkout_url")
    @Expose
    val checkoutURL: String?,
    @SerializedName("response_url")
    @Expose
    val responseURL: String?,
    @SerializedName("inserted_card_id")
    @Expose
    val insertedCardID: Int?,
    @SerializedName("juspay_browser_support")
    @Expose
    val isJusPayBrowserSupported: Int?,
    @SerializedName("infinity_order_id")
    @Expose
    val orderID: String?,
    @SerializedName("flow_type")
    @Expose
    val flowType: String?,
    @SerializedName("intent")
    @Expose
    val intent: DeepLink? = null
)
