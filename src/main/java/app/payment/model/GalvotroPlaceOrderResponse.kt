/*
 * Holds the reply to placing an order, as Gson parses it, with track and order identifiers,
 * checkout and response URLs, a flow type and an optional deep link.
 */
package app.payment.model

import app.deeplink.model.DeepLink
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The browser-support flag arrives as an Int rather than a Boolean, the intent key is parsed into
 * the DeepLink model, and message accepts either "message" or "error_message"; only the last two
 * properties default to null.
 */
data class GalvotroPlaceOrderResponse(

    @Expose
    @SerializedName("status") val status: String?,

    @Expose
    @SerializedName(alternate = ["error_message"], value = "message") val message: String?,

    @Expose
    @SerializedName("track_id") val trackID: String?,

    @Expose
    @SerializedName("checkout_url") val checkoutURL: String?,

    @Expose
    @SerializedName("response_url") val responseURL: String?,

    @Expose
    @SerializedName("inserted_card_id") val insertedCardID: Int?,

    @Expose
    @SerializedName("juspay_browser_support") val isJusPayBrowserSupported: Int?,

    @Expose
    @SerializedName("order_id") val orderID: String?,

    @Expose
    @SerializedName("flow_type") val flowType: String?,

    @Expose
    @SerializedName("intent") val intent: DeepLink? = null,

    @Expose
    @SerializedName("ticket_detail_deeplink") val ticketDeeplink: String? = null,

    )
