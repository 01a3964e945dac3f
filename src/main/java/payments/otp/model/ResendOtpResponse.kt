package payments.otp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Answer of the backend when a payment OTP is sent again: a message for the user, the tracking id
 * and URLs of the payment, and how many retries remain; wrapped in a "response" object.
 */
data class ResendOtpResponse(
    @SerializedName("message") @Expose val message: String?,
    @SerializedName("track_id") @Expose val trackId: String?,
    @SerializedName("checkout_url") @Expose val checkoutUrl: String?,
    @SerializedName("response_url") @Expose val responseUrl: String?,
    @SerializedName("retry_count") @Expose val retryCount: Int?
) {
    data class ResendOtpContainer(@SerializedName("response") @Expose val response: ResendOtpResponse?)
}
