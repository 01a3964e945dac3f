/*
 * Relays a login-details reply to the listener. HTTP errors report the raw response. Details with
 * a non-zero or absent status are delivered through onLoginDetails. Everything else becomes an
 * onError carrying the best server message and LoginRepository.resolveLoginKey's result for the
 * owner and the details, which may be null. Network failures forward the throwable's message.
 */
package app.login.auth

import android.text.TextUtils
import app.network.call.ApiCallback
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call as d_2
import retrofit2.Response as z

class LoginDetailsRetryCallback(private val owner: LoginRepository, private val callback: LoginRepository.LoginDetailsListener?) : ApiCallback<LoginDetails.Container>() {

    override fun onResponseImpl(
            call: d_2<LoginDetails.Container>?,
            response: z<LoginDetails.Container>
    ) {

        if (!response.isSuccessful) {
            callback?.onError(null, response.raw().toString())
            return
        }

        val container = response.body()
        val loginDetails = container?.loginDetails

        val status = loginDetails?.status
        // Only loginDetails being null or its status being exactly 0 counts as rejection.
        if (loginDetails != null && (status == null || status != 0)) {
            callback?.onLoginDetails(loginDetails)
        } else {
            var message: String? = null
            // Empty strings are skipped like nulls, so a blank message falls through to
            // displayMessage.
            if (!TextUtils.isEmpty(loginDetails?.message)) {
                message = loginDetails?.message
            } else if (!TextUtils.isEmpty(loginDetails?.displayMessage)) {
                message = loginDetails?.displayMessage
            }
            callback?.onError(message, LoginRepository.resolveLoginKey(owner, loginDetails))
        }

    }

    override fun onFailureImpl(call: d_2<LoginDetails.Container>?, t: Throwable?) {
        callback?.onError(null, t?.message)
    }

}
