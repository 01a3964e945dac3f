/*
 * Gson-mapped reply to an OTP resend: message, track id, new checkout and response URLs and a
 * nullable retry count, unwrapped by Container from the response key.
 */
package payments.otp.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResendOTPResponse (
    @SerializedName ("message") @Expose val message:String?,
    @SerializedName("track_id") @Expose val trackId:String?,
    @SerializedName ("checkout_url") @Expose val checkoutUrl:String?,
    @SerializedName("response_url") @Expose  val responseUrl:String?,
    @SerializedName("retry_count") @Expose val retryCount:Int?){

    data class Container (@SerializedName("response") @Expose val responseContainer: ResendOTPResponse)

}
