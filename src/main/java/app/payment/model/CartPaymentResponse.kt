package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson answer of the event cart fetch ("galvotro/cart/{eventId}"): "success" status, the order
 * and payment ids for the payment kit, the total, whether to poll, the user's phone data and the
 * sections that the cart shows. Fields absent from the JSON stay null.
 */
data class CartPaymentResponse(
    @Expose
    @SerializedName("status") val status: String? = null,
    @Expose
    @SerializedName("order_id") val orderId: String? = null,
    @Expose
    @SerializedName("payment_type") val paymentType: String? = null,
    @Expose
    @SerializedName("transaction_id") val transactionId: String? = null,
    @Expose
    @SerializedName("total_amount") val totalAmount: Double? = null,
    @Expose
    @SerializedName("polling") val polling: Boolean? = null,
    @Expose
    @SerializedName("user") val user: User? = null,
    @Expose
    @SerializedName("sections") val sections: List<CartSection>? = null
) {
    /**
     * The user's phone data: country id and number, whether the phone is verified (phone_status,
     * 0 or absent: it must be added first), and a status and message of the check.
     */
    data class User(
        @Expose
        @SerializedName("phone_country_id") val phoneCountryId: Int? = null,
        @Expose
        @SerializedName("phone") val phone: String? = null,
        @Expose
        @SerializedName("phone_status") val phoneStatus: Int? = null,
        @Expose
        @SerializedName("status") val status: String? = null,
        @Expose
        @SerializedName("message") val message: String? = null,
        /** The currency sign the cart's totals are shown with. */
        @Expose
        @SerializedName("currency") val currency: String? = null
    )
}
