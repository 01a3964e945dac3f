/*
 * Callbacks through which FacebookLoginHelper reports the start, cancellation, failures and
 * outcome of a login.
 */
package app.login.auth

import com.zomato.loginkit.model.FailureReason

interface FacebookLoginListener {
    fun onRequestStart()
    fun onCancel()
    fun onFailure(error: FailureReason)
    fun onError(e: Exception?)
    fun onSuccess(credentials: FacebookCredentials)
    fun onEmailExists(email: String)
}
