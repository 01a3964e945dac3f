/*
 * Retrofit endpoints that complete a payment with an OTP and resend that OTP. Both post track_id
 * and otp as form fields to paths relative to the base URL. Replies are left untyped as Any.
 */
package payments.verification.network

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface PaymentVerificationApi {
    companion object

    @Suppress("SpellCheckingInspection")
    // complete payment with the otp
    @FormUrlEncoded
    @POST("payments/complete_payment_via_otp?")
    fun completePaymentViaOtp(@Field("track_id") trackId: String,
                              @Field("otp") otp : String) : Call<Any>

    // resend the otp for completing payment
    @FormUrlEncoded
    @POST("payments/resend_complete_payment_otp?")
    fun resendCompletePaymentOtp(@Field("track_id") trackId: String,
                                 @Field("otp") otp : String) : Call<Any>
}
