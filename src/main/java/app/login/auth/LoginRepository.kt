/*
 * Wraps the Retrofit login service in two async calls that report to listeners from the
 * LoginListener family: verifyOtp sends a hash with any Facebook or Google credentials to
 * linkAccount, and fetchLoginDetails requests a guest token. Both call onStart before enqueueing.
 * They report network failures, HTTP errors and rejected bodies through onError(title, message).
 * resolveLoginKey turns LoginDetails into an error key, exposed to callers through the companion.
 */
package app.login.auth

import android.text.TextUtils
import login.api.LoginApi as LoginService
import auth.otp.LoginResponse
import auth.otp.ApiResponse2 as UserDetailsResponse
import app.network.call.ApiCallback
import app.network.call.RetrofitHelper
import app.network.util.NetworkUtils
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse
import com.zomato.loginkit.model.LoginDetails
import retrofit2.Call
import retrofit2.Response

class LoginRepository {

    /**
     * Created once per repository and shared by both requests.
     */
    val loginService: LoginService =
        RetrofitHelper.createRetrofitService(LoginService::class.java)

    private val zeroStatusCode = "LoginDetailsStatusZero"
    private val nullDetailsCode = "LoginDetailsNull"



    /**
     * Precedence is message, then displayMessage, then "LoginDetailsStatusZero"; null details give
     * "LoginDetailsNull". For example, an empty message with displayMessage "Try again" yields
     * "Try again".
     */
    private fun resolveLoginKey(loginDetails: LoginDetails?) = loginDetails?.let {
        when {
            !it.message.isNullOrEmpty() -> it.message
            !it.displayMessage.isNullOrEmpty() -> it.displayMessage
            else -> zeroStatusCode
        }
    } ?: nullDetailsCode

    companion object {
        /** Lets the login details callbacks resolve the error key through their repository. */
        @JvmStatic
        fun resolveLoginKey(owner: LoginRepository, loginDetails: LoginDetails?) =
            owner.resolveLoginKey(loginDetails)
    }

    /**
     * A missing credential is sent as an empty string, and only the Facebook token, Facebook
     * permissions and Google ID token are sent.
     */
    fun verifyOtp(
        hash: String,
        fbCredentials: FacebookCredentials?,
        googleCredentials: GoogleCredentials?,
        listener: LoginDetailsListener?
    ) {
        listener?.onStart()

        loginService.linkAccount(
            hash,
            fbCredentials?.fbToken ?: "",
            fbCredentials?.fbPermissions ?: "",
            googleCredentials?.idToken ?: "",

            NetworkUtils.getVersionMap()
        )
            .enqueue(object : ApiCallback<LoginOTPVerificationResponse>() {
                override fun onFailureImpl(
                    call: Call<LoginOTPVerificationResponse>,
                    t: Throwable?
                ) {
                    // Network failures carry no title; the message is the throwable's message and
                    // may be null.
                    listener?.onError(null, t?.message)

                }

                override fun onResponseImpl(
                    call: Call<LoginOTPVerificationResponse>,
                    response: Response<LoginOTPVerificationResponse>
                ) {
                    // A successful HTTP response with a null body is reported as an error.
                    when {
                        // When isSuccess is true, the body maps into LoginDetails with email
                        // stored in extra; otherwise the body's message becomes the error title.
                        response.isSuccessful && response.body() != null -> response.body()?.run {
                            when (isSuccess) {
                                true -> listener?.onLoginDetails(LoginDetails().apply {
                                    accessToken = this@run.accessToken
                                    id = this@run.id
                                    extra = this@run.email
                                    name = this@run.name
                                    thumb = this@run.thumb
                                })
                                else -> listener?.onError(this.message, null)
                            }
                        }
                        else -> listener?.onError(null, response.code().toString())
                    }
                }
            })
    }

    /**
     * The token is the response uuid; for example, status "success" with uuid "abc" gives
     * onToken("abc"), while an empty uuid or any other status gives onError(null, null).
     */
    fun fetchLoginDetails(listener: TokenListener?) {
        listener?.onStart()
        loginService.guestLogin(NetworkUtils.getVersionMap())
            .enqueue(object : ApiCallback<LoginResponse>() {
                override fun onFailureImpl(call: Call<LoginResponse>, t: Throwable?) {
                    listener?.onError(null, t?.message)
                }

                override fun onResponseImpl(
                    call: Call<LoginResponse>,
                    response: Response<LoginResponse>
                ) {
                    when {
                        response.isSuccessful && response.body() != null -> response.body()?.run {

                            if (TextUtils.isEmpty(this.response?.uuid) || this.response?.status != "success") listener?.onError(
                                null,
                                null
                            )
                            else if (!TextUtils.isEmpty(this.response?.uuid)) listener?.onToken(
                                this.response!!.uuid!!
                            )
                            Unit
                        }
                        else -> listener?.onError(null, response.code().toString())
                    }
                }
            })
    }

    /**
     * Base contract for all repository listeners; either onError argument may be null.
     */
    interface LoginListener {
        fun onStart()
        fun onError(title: String?, message: String?)
    }

    /**
     * Adds nothing to LoginListener and only gives callers a distinct listener type.
     */
    interface LoginEventListener : LoginListener

    interface SimpleLoginListener : LoginListener

    interface LoginDetailsListener : LoginListener {
        fun onLoginDetails(loginDetails: LoginDetails)
    }

    interface TokenListener : LoginListener {
        fun onToken(token: String)
    }

    interface OtpVerificationListener : LoginListener {
        fun onOtpVerified(response: LoginOTPVerificationResponse)
    }

    interface UserDetailsListener : LoginListener {
        fun onUserDetails(user: UserDetailsResponse)
    }

}
