/*
 * Retrofit interface for the PIN endpoints. Each method maps to an HTTP verb and a path scoped to
 * one user, and returns an unexecuted Call that PinApiManagerImpl enqueues.
 */
package app.pin.api

import com.library.tonguestun.faworderingsdk.otp.api.models.OtpRequestBody
import com.library.tonguestun.faworderingsdk.pin.api.model.SetPasswordRequestBody
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import retrofit2.Call as d_2
import retrofit2.http.Body as a
import retrofit2.http.GET as f
import retrofit2.http.Headers as k
import retrofit2.http.PUT as n
import retrofit2.http.POST as o
import retrofit2.http.Path as s

interface PinService {
    /**
     * requestOtp is a GET with the OTP type fixed in the query string, so it sends no body.
     */
    @k("Accept: application/vnd.api.service.example; version=1")
    @f("users/{user_id}/otps/request?type=change_pin")
    fun requestOtp(@s("user_id") userId: String): d_2<Any>

    /**
     * setPassword alone asks for version 2 in its Accept header; the other two calls use version
     * 1.
     */
    @k("Accept: application/vnd.api.service.example; version=2")
    @n("users/{user_id}/passwords")
    fun setPassword(
        @s("user_id") userId: String,
        @a passwordRequestBody: SetPasswordRequestBody
    ): d_2<DataMessageResponse>

    @k("Accept: application/vnd.api.service.example; version=1")
    @o("users/{user_id}/otps/resend")
    fun resendOtp(
        @s("user_id") userId: String,
        @a otpRequestBody: OtpRequestBody
    ): d_2<Any>
}
