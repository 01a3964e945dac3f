/*
 * Serves as Facebook listener, Google listener and login-details listener in one object for an OTP
 * login identified by hash. A successful social sign-in is not exchanged directly. Instead, the
 * repository's verifyOtp receives the hash and that provider's credentials, with null for the
 * other provider, and a fresh LoginSourceListener for OTP receives the result. Most reports go to
 * the activity under LoginSource.OTP, but the email-permission case reports FACEBOOK and the Play
 * services case reports GOOGLE. Both references are weak, so every callback is skipped for a
 * cleared one.
 */
package login.listeners

import android.app.Dialog
import android.text.TextUtils
import app.login.auth.FacebookCredentials
import app.login.auth.FacebookLoginListener
import app.login.auth.GoogleCredentials
import app.login.auth.GoogleLoginHelper
import app.login.auth.LoginRepository
import app.resources3.ResourceUtils
import auth.otp.FailureData
import com.zomato.loginkit.LoginActivity
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.FailureReason
import com.zomato.loginkit.model.LoginDetails
import login.api.Strings
import java.lang.ref.WeakReference

internal class OtpLoginListener(loginActivity: LoginActivity, private val hash: String, loginRepository: LoginRepository?) :
    FacebookLoginListener, GoogleLoginHelper.GoogleLoginListener,
    LoginRepository.LoginDetailsListener {
    private var activityRef: WeakReference<LoginActivity> = WeakReference(loginActivity)
    private var listenerRef: WeakReference<LoginRepository> = WeakReference(loginRepository)
    private var errorMessage = ResourceUtils.getString(Strings.something_went_wrong_generic)

    override fun onRequestStart() {}

    override fun onSuccess(facebookCredentials: FacebookCredentials) {
        val loginRepository = listenerRef.get()
        // Facebook credentials go in the first credentials slot and the Google slot is null; the
        // Google success path reverses this.
        loginRepository?.verifyOtp(hash, facebookCredentials, null, LoginSourceListener(LoginSource.OTP, activityRef.get()))
    }

    /**
     * This overload comes from LoginDetailsListener. As in LoginSourceListener, an empty message
     * falls back to the generic error.
     */
    override fun onError(message: String?, description: String?) {
        val activity = activityRef.get()
        activity?.startSocialLogin(LoginSource.OTP, FailureData(FailureReason.NETWORK_CALL_FAILURE, null,
            if (TextUtils.isEmpty(message)) errorMessage else message, description))
    }

    override fun onEmailExists(permissionName: String) {
        val activity = activityRef.get()
        activity?.startSocialLogin(LoginSource.FACEBOOK,
            FailureData(
                FailureReason.EMAIL_PERMISSION_DENIED, null,
                ResourceUtils.getString(Strings.fb_email_permission_denied), null
            )
        )
    }

    /**
     * This overload comes from the Facebook listener. The exception travels in FailureData with no
     * description.
     */
    override fun onError(e: Exception?) {
        val activity = activityRef.get()
        if (activity != null) {
            activity.startSocialLogin(LoginSource.OTP, FailureData(FailureReason.FACEBOOK_EXCEPTION, e, errorMessage, null))
        }
    }

    /**
     * Follows the same rule as the Google listener: a present dialog suppresses the message and is
     * shown only while the activity exists.
     */
    override fun onPlayServicesDialog(playServicesErrorDialog: Dialog?) {
        var error: String? = errorMessage
        if (playServicesErrorDialog != null) {
            if (activityRef.get() != null) {
                playServicesErrorDialog.show()
            }
            error = null
        }
        val activity = activityRef.get()
        activity?.startSocialLogin(LoginSource.GOOGLE,
            FailureData(FailureReason.GOOGLE_API_AVAILABILITY_ERROR, null, error, null)
        )
    }

    override fun onSuccess(googleCredentials: GoogleCredentials) {
        val loginRepository = listenerRef.get()
        loginRepository?.verifyOtp(hash, null, googleCredentials, LoginSourceListener(LoginSource.OTP, activityRef.get()))
    }

    override fun onCancel() {
        val activity = activityRef.get()
        activity?.startLogin(LoginSource.OTP)
    }

    override fun onStart() {
        val activity = activityRef.get()
        activity?.startSignUp(LoginSource.OTP)
    }

    override fun onFailure(reason: FailureReason) {
        val activity = activityRef.get()
        activity?.startSocialLogin(LoginSource.OTP, FailureData(reason, null, errorMessage, null))
    }

    override fun onLoginDetails(loginDetails: LoginDetails) {
        val activity = activityRef.get()
        activity?.loginWithDetails(LoginSource.OTP, loginDetails)
    }

    /**
     * This overload comes from the Google listener and uses the exception message, when there is
     * one, as the description.
     */
    override fun onError(reason: FailureReason, e: java.lang.Exception?) {
        val activity = activityRef.get()
        if (activity != null) {
            activity.startSocialLogin(LoginSource.OTP,
                FailureData(
                    reason, e, errorMessage,
                    if (e != null) e.message else null
                )
            )
        }
    }

}
