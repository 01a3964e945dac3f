/*
 * Turns a login-details reply into at most one listener call. An HTTP error passes the raw
 * response text. A non-null details object whose status is anything but 0 goes to onLoginDetails.
 * A missing body, missing details or a status of 0 go to onError with the server's message and a
 * key from LoginRepository.resolveLoginKey. Transport failures pass the throwable's message.
 */
package app.login.auth

import android.text.TextUtils
import app.network.call.ApiCallback
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call as d_2
import retrofit2.Response as z

class LoginDetailsCallback(private val owner: LoginRepository, private val callback: LoginRepository.LoginDetailsListener?) : ApiCallback<LoginDetails.Container>() {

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

        // A status of 0 marks a rejected login
        if (loginDetails != null && (status == null || status != 0)) {
            callback?.onLoginDetails(loginDetails)
        } else {
            var message: String? = null
            // message wins over displayMessage. If both are null or empty the error text stays
            // null, and resolveLoginKey still gets the possibly-null details.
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
