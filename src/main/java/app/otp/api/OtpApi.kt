/*
 * Retrofit declaration of a POST to users/{user_id}/otps/resend, sending OtpRequestBody as the
 * body with a versioned Accept header and returning an untyped Call.
 */
package app.otp.api

import com.library.tonguestun.faworderingsdk.otp.api.models.OtpRequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface OtpApi {
    @POST("users/{user_id}/otps/resend")
    @Headers("Accept: application/vnd.employee.ordering.example; version=1")
    fun resendOtp(
        @Path("user_id") userId: String?,
        @Body body: OtpRequestBody
    ): Call<Any>

}
