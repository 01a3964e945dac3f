/*
 * Implements PinApiManager by building each Retrofit call from PinService and enqueueing it, so
 * every method returns at once. The matching callback class in this package later passes the
 * result or failure on to the caller's Callback.
 */
package app.pin.api

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.otp.api.models.OtpRequestBody
import com.library.tonguestun.faworderingsdk.pin.api.model.SetPasswordRequestBody
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse

class PinApiManagerImpl(val setPinService: PinService) : PinApiManager {
    override fun requestOtp(userId: String, callback: Callback<Any>) {
        setPinService.requestOtp(userId).enqueue(RequestOtpCallback(callback))
    }

    override fun setPassword(
        userId: String,
        passwordRequestBody: SetPasswordRequestBody,
        callback: Callback<in DataMessageResponse>
    ) {
        setPinService.setPassword(userId, passwordRequestBody).enqueue(
            SetPasswordCallback(callback)
        )
    }

    override fun resendOtp(userId: String, username: String, callback: Callback<Any>) {
        // The OTP type is fixed to change_pin, the same type that requestOtp puts in its query
        // string.
        setPinService.resendOtp(
            userId,
            OtpRequestBody(
                username,
                type = "change_pin"
            )
        ).enqueue(ResendOtpCallback(callback))
    }
}
