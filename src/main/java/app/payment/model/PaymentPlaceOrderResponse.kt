package app.payment.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Gson answer of an event-ticket purchase ("galvotro/purchase"): status is "success", "pending" or
 * "failed"; the order and transaction ids start the payment, error_message explains a failure.
 */
data class PaymentPlaceOrderResponse(
    @Expose
    @SerializedName("status") val status: String? = null,
    @Expose
    @SerializedName("message") val message: String? = null,
    @Expose
    @SerializedName("error_message") val errorMessage: String? = null,
    @Expose
    @SerializedName("order_id") val orderId: String? = null,
    @Expose
    @SerializedName("transaction_id") val transactionId: String? = null
)
