/*
 * Declares three asynchronous PIN calls keyed by user ID; each one reports back through a Callback
 * instead of returning a value.
 */
package app.pin.api

import app.callback3.Callback
import com.library.tonguestun.faworderingsdk.pin.api.model.SetPasswordRequestBody
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse

interface PinApiManager {

    fun requestOtp(userId: String, callback: Callback<Any>)

    /**
     * Because of Callback<in ...>, a Callback<Any> such as SetPinCallback is also accepted.
     */
    fun setPassword(
        userId: String,
        passwordRequestBody: SetPasswordRequestBody,
        callback: Callback<in DataMessageResponse>
    )

    fun resendOtp(userId: String, username: String, callback: Callback<Any>)

}
