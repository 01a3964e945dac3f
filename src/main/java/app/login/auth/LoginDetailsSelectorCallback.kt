/*
 * Handles a login-details reply for a request tied to a GoogleCredentials object. Accepted details
 * get that object's authCode written into their extra field before onLoginDetails, so the listener
 * receives both together. HTTP errors, status 0 and missing details go to onError with a server
 * message and a key from LoginRepository.resolveLoginKey.
 */
package app.login.auth

import android.text.TextUtils
import app.network.call.ApiCallback
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call as d_2
import retrofit2.Response as z

class LoginDetailsSelectorCallback(
        private val owner: LoginRepository,
        private val callback: LoginRepository.LoginDetailsListener?,
        private val source: GoogleCredentials
) : ApiCallback<LoginDetails.Container>() {
    override fun onResponseImpl(
            call: d_2<LoginDetails.Container>,
            response: z<LoginDetails.Container>
    ) {
        if (!response.isSuccessful) {
            callback?.onError(null, response.raw().toString())
            return
        }

        val container = response.body()
        val loginDetails = container?.loginDetails
        val status = loginDetails?.status

        // Example: status 1 takes this branch; status 0 or a null body goes to the error branch.
        if (loginDetails != null && (status == null || status != 0)) {
            // Carry the source call's extra data over to the result
            loginDetails.extra = source.authCode
            callback?.onLoginDetails(loginDetails)
        } else {
            var message: String? = null
            if (!TextUtils.isEmpty(loginDetails?.message)) {
                message = loginDetails?.message
            } else if (!TextUtils.isEmpty(loginDetails?.displayMessage)) {
                message = loginDetails?.displayMessage
            }
            callback?.onError(message, LoginRepository.resolveLoginKey(owner, loginDetails))
        }
    }

    /**
     * Both parameters are non-null here, so the message is read without a ?. check.
     */
    override fun onFailureImpl(call: d_2<LoginDetails.Container>, t: Throwable) {
        callback?.onError(null, t.message)
    }

}
