/*
 * Handles the reply to an OTP-sending request. A successful body toasts its message if it is
 * non-empty, then opens OTPVerificationActivity using the host activity's login source and country
 * data. Otherwise the listener's onError gets the HTTP code or the body's message. Every path
 * casts the listener to LoginHelper.LoginErrorListener without a check. A null listener or a
 * missing body ends handling with no callback.
 */
package app.login.auth

import android.text.TextUtils
import android.widget.Toast
import app.verify.model.BaseResponse2
import app.network.call.ApiCallback
import app.main.core.login.LoginHelper
import com.application.zomato.phoneverification.view.OTPVerificationActivity
import retrofit2.Call as d_2
import retrofit2.Response as z

class OtpActivityCallback(private val listener: LoginRepository.LoginListener?) : ApiCallback<BaseResponse2>() {

    override fun onResponseImpl(
            call: d_2<BaseResponse2>?,
            response: z<BaseResponse2>
    ) {
        val listener = listener ?: return

        if (!response.isSuccessful) {
            (listener as LoginHelper.LoginErrorListener).onError(response.code().toString(), null)
            return
        }

        val body = response.body() ?: run {
            return
        }

        if (body.isSuccess()) {
            // A null message becomes "", so the isEmpty check skips the toast.
            val message = body.message ?: ""
            val errorListener = listener as LoginHelper.LoginErrorListener
            if (!TextUtils.isEmpty(message)) {
                // The toast uses the application context taken from the host activity.
                Toast.makeText(errorListener.hostActivity.applicationContext, message, Toast.LENGTH_SHORT).show()
            }
            // Every argument except the two fixed integers comes from the host activity.
            OTPVerificationActivity.start(
                    errorListener.hostActivity,
                    errorListener.hostActivity.loginSource,
                    0,
                    errorListener.hostActivity.countryId,
                    errorListener.hostActivity.countryIsdCode,
                    3
            )
        } else {
            (listener as LoginHelper.LoginErrorListener).onError(body.message, null)
        }
    }

    override fun onFailureImpl(call: d_2<BaseResponse2>?, t: Throwable?) {
        val listener = listener ?: return
        (listener as LoginHelper.LoginErrorListener).onError(null, t?.message)
    }

}
