/*
 * Passes the outcome of the OTP resend to the app Callback; a null throwable reaches onFailure as
 * null.
 */
package app.pin.api

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.network.RetrofitCallback

class ResendOtpCallback(
    val callback: Callback<Any>
) : RetrofitCallback<Any>() {
    override fun onSuccess(response: Any) {
        callback.onSuccess(response)
    }

    override fun onError(throwable: Throwable?) {
        callback.onFailure(throwable)
    }
}
