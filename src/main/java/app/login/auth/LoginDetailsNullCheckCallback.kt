/*
 * Maps a login-details reply onto the listener. A non-2xx response sends the raw response text.
 * Usable details go to onLoginDetails. Rejected or absent details send onError with a server
 * message and a key resolved from the owner repository. Here onResponseImpl declares a non-null
 * call parameter.
 */
package app.login.auth

import android.text.TextUtils
import app.network.call.ApiCallback
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call as d_2
import retrofit2.Response as z

class LoginDetailsNullCheckCallback(private val owner: LoginRepository, private val callback: LoginRepository.LoginDetailsListener?) : ApiCallback<LoginDetails.Container>() {
    override fun onResponseImpl(
            call: d_2<LoginDetails.Container>,
            response: z<LoginDetails.Container>
    ) {

        if (!response.isSuccessful) {
            callback?.onError(null, response.raw().toString())
            return
        }

        // The ?. chain means a missing body and missing details end the same way: loginDetails is
        // null and the else branch reports the error.
        val loginDetails = response.body()?.loginDetails

        val status = loginDetails?.status
        // A status of 2 or null is accepted; 0 is rejected.
        if (loginDetails != null && (status == null || status != 0)) {
            callback?.onLoginDetails(loginDetails)
        } else {
            var message: String? = null
            // Fallback order for the error text: message, then displayMessage, else null.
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
