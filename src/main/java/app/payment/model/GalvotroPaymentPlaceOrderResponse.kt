/*
 * Holds the reply to placing a payment order, as Gson parses it from JSON; all properties are
 * nullable, so a missing key reads as null.
 */
package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Amount arrives as text, and message is filled from either a "message" or an "error_message" key.
 */
data class GalvotroPaymentPlaceOrderResponse(

    @Expose
    @SerializedName("status") val status: String?,

    @Expose
    @SerializedName(alternate = ["error_message"], value = "message") val message: String?,

    @Expose
    @SerializedName("order_id") val orderID: String?,

    @Expose
    @SerializedName(value = "ticket_detail_deeplink") val ticketDeeplink: String? = null,

    @Expose
    @SerializedName("amount") val amount: String?,

    @Expose
    @SerializedName("payments_hash") val paymentHash: String?
)
