package app.commons.login.auth

import app.login.auth.LoginRepository
import app.network.call.ApiCallback
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse
import retrofit2.Call
import retrofit2.Response

/**
 * Result of creating an account from the personal details page: a successful body goes to
 * onOtpVerified, a refused one to onError with its message, transport and HTTP failures to onError
 * with a null title (the LoginRepository listener contract).
 */
class CreateUserCallback(private val listener: LoginRepository.OtpVerificationListener?) :
    ApiCallback<LoginOTPVerificationResponse>() {

    override fun onResponseImpl(call: Call<LoginOTPVerificationResponse>?, response: Response<LoginOTPVerificationResponse>) {
        if (!response.isSuccessful) {
            listener?.onError(null, response.code().toString())
            return
        }
        val body = response.body() ?: return
        if (body.isSuccess) listener?.onOtpVerified(body) else listener?.onError(body.message, null)
    }

    override fun onFailureImpl(call: Call<LoginOTPVerificationResponse>?, t: Throwable?) {
        listener?.onError(null, t?.message)
    }
}
