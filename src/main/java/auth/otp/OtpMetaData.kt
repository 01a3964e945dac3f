/*
 * OTP screen settings read by Gson, with a title that has no JSON mapping.
 */
package auth.otp

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OtpMetaData(
        @Expose @SerializedName("disclaimer_text") var disclaimerText: String?,
        @Expose @SerializedName("retry_interval") var retryInterval: Int,
        @Expose @SerializedName("verify_message") var verifyMessage: String?,
        @Expose @SerializedName("otp_message") var otpMessage: String?,
        var title: String?) : Serializable {

    /**
     * A null argument changes nothing; otherwise the four JSON-backed fields are overwritten, but
     * title keeps its current value.
     */
    fun copyFrom(otpMetaData: OtpMetaData?) {
        otpMetaData?.let {
            verifyMessage = it.verifyMessage
            otpMessage = it.otpMessage
            disclaimerText = it.disclaimerText
            retryInterval = it.retryInterval
        }
    }
}
