/*
 * Base for login screens that sends email, OTP and social sign-in results to listeners. Email
 * login and OTP requests go through a lazily created LoginRepository's loginService and complete
 * asynchronously in callbacks. onActivityResult treats request code 36865 as Google sign-in: it
 * turns the result intent into a Task and reports success, error or cancel to
 * googleSignInHandler's listener. Every other request code is forwarded to activityResultDelegate.
 * onDestroy drops the repository and both helpers, and subclasses implement the per-LoginSource
 * entry points.
 */
package com.zomato.loginkit

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.network.util.NetworkUtils
import app.login.auth.FacebookLoginHelper
import app.login.auth.GoogleCredentials
import app.login.auth.GoogleLoginHelper
import app.login.auth.LoginDetailsCallback
import app.login.auth.LoginRepository
import app.login.auth.LoginStatusCallback
import login.listeners.LoginSourceListener
import auth.otp.FailureData
import auth.otp.OtpData
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.zomato.loginkit.model.FailureReason
import com.zomato.loginkit.model.LoginData
import com.zomato.loginkit.model.LoginDetails

abstract class LoginActivity : AppCompatActivity() {

    /**
     * The getter creates a repository whenever the field is null, even after onDestroy cleared it,
     * so on one thread it never returns null and the ?.run blocks below always run.
     */
    var loginManager: LoginRepository? = null
        get() {
            if (field == null) {
                field = LoginRepository()
            }
            return field
        }

    @JvmField
    var activityResultDelegate: FacebookLoginHelper? = null

    @JvmField
    var googleSignInHandler: GoogleLoginHelper? = null

    abstract fun startLogin(source: LoginSource)

    abstract fun startSignUp(source: LoginSource)

    abstract fun startSocialLogin(source: LoginSource, failureData: FailureData)

    abstract fun loginWithDetails(source: LoginSource, details: LoginDetails)

    fun loginWithEmail(data: LoginData) {
        loginManager?.run {
            // The listener is started before the request is queued, so its start state is shown
            // before any response can arrive.
            val listener = LoginSourceListener(LoginSource.EMAIL_LOGIN, this@LoginActivity)
            listener.onStart()
            // enqueue returns at once; LoginDetailsCallback receives the repository and the
            // listener and handles the response later on its own.
            loginService.verifyAuthOtp(data.email, data.password, NetworkUtils.getVersionMap())
                .enqueue(LoginDetailsCallback(this@run, listener))
        }
    }

    /**
     * Only otpData.email is sent; the caller's listener gets onStart and then the outcome through
     * LoginStatusCallback.
     */
    fun sendOtp(otpData: OtpData, listener: LoginRepository.UserDetailsListener) {
        loginManager?.run {
            listener.onStart()
            loginService.requestAuthToken(otpData.email, NetworkUtils.getVersionMap())
                .enqueue(LoginStatusCallback(listener))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 36865) {

            // Without a googleSignInHandler the Google result is dropped and no listener hears of
            // it.
            if (googleSignInHandler != null && requestCode == 36865) {

                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
                    // The intent is normalized into a Task. A null result becomes an
                    // internal-error exception, a successful status with an account becomes a
                    // completed result, and a successful status without an account, or any failed
                    // status, becomes an exception built from that status.
                    val signInAccountTask: Task<GoogleSignInAccount> = if (result == null) {
                        Tasks.forException(ApiExceptionUtil.fromStatus(Status.RESULT_INTERNAL_ERROR))
                    } else if (result.status.isSuccess) {
                        val signInAccount = result.signInAccount
                        if (signInAccount != null) {
                            Tasks.forResult(signInAccount)
                        } else {
                            Tasks.forException(ApiExceptionUtil.fromStatus(result.status))
                        }
                    } else {
                        Tasks.forException(ApiExceptionUtil.fromStatus(result.status))
                    }


                    try {
                        val googleSignInAccount =
                            signInAccountTask.getResult(ApiException::class.java)
                        val idToken = googleSignInAccount?.idToken

                        // With an account, exactly one of onSuccess or FAILURE_ID_TOKEN_NULL is
                        // reported and the method returns. Only a null account falls through to
                        // FAILURE_ACCOUNT_NULL.
                        var success = false
                        if (googleSignInAccount != null) {
                            if (idToken != null) {
                                val googleCredential = GoogleCredentials(idToken, googleSignInAccount.serverAuthCode)
                                googleSignInHandler?.listener?.onSuccess(googleCredential)
                                success = true
                            }

                            if (!success) {
                                googleSignInHandler?.listener?.onError(
                                    FailureReason.FAILURE_ID_TOKEN_NULL, null
                                )
                                success = true
                            }

                            if (success) return
                        }

                        googleSignInHandler?.listener?.onError(FailureReason.FAILURE_ACCOUNT_NULL, null)

                    } catch (e: ApiException) {
                        googleSignInHandler?.listener?.onError(
                            FailureReason.FAILURE_API_EXCEPTION, e
                        )
                    }

                } else if (resultCode == Activity.RESULT_CANCELED) {

                    // RESULT_OK with null data, or any other result code, reports nothing to the
                    // listener.
                    googleSignInHandler?.listener?.onCancel()
                }
            }
        } else {
            // This delegate handles every request code other than 36865.
            activityResultDelegate?.onActivityResult(requestCode, resultCode, data)


        }
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy so the screen keeps no references to the repository or
        // the helpers, and their listeners are not called after destruction.
        loginManager = null
        activityResultDelegate = null
        googleSignInHandler = null
        super.onDestroy()
    }

}
