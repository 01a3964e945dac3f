/*
 * Turns the outcome of a Facebook sign-in into either a backend facebookAuth call or a report to
 * the login activity. On success, the token and permissions go to loginService.facebookAuth, and
 * the response reaches a LoginSourceListener for FACEBOOK through LoginDetailsNullCheckCallback.
 * Failure, error and email-permission cases go to startSocialLogin, and cancel goes to startLogin.
 * The activity and repository are held weakly, so each callback does nothing for whichever
 * reference has been cleared.
 */
package login.listeners

import app.login.auth.FacebookCredentials
import app.login.auth.LoginDetailsNullCheckCallback
import app.login.auth.LoginRepository
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import auth.otp.FailureData
import com.zomato.loginkit.LoginActivity
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.FailureReason
import login.api.Strings
import java.lang.ref.WeakReference

internal class FacebookLoginListener(loginActivity: LoginActivity, loginRepository: LoginRepository?) :
    app.login.auth.FacebookLoginListener {
    private var activityRef: WeakReference<LoginActivity> = WeakReference(loginActivity)
    private var listenerRef: WeakReference<LoginRepository> = WeakReference(loginRepository)
    private var errorMessage = ResourceUtils.getString(Strings.something_went_wrong_generic)

    override fun onRequestStart() {}

    override fun onSuccess(facebookCredentials: FacebookCredentials) {
        val loginRepository = listenerRef.get()
        // Without a repository the credentials are dropped and the activity hears nothing.
        if (loginRepository == null) {
            return
        }
        val listener = LoginSourceListener(LoginSource.FACEBOOK, activityRef.get())
        // onStart runs before enqueue, so any start report to the activity comes ahead of the
        // response callbacks.
        listener.onStart()
        loginRepository.loginService.facebookAuth(
            facebookCredentials.fbToken, facebookCredentials.fbPermissions, NetworkUtils.getVersionMap()
        ).enqueue(LoginDetailsNullCheckCallback(loginRepository, listener))
    }

    /**
     * permissionName is ignored, and the report always uses the fixed permission-denied string.
     */
    override fun onEmailExists(permissionName: String) {
        val activity = activityRef.get()
        activity?.startSocialLogin(LoginSource.FACEBOOK, FailureData(
            FailureReason.EMAIL_PERMISSION_DENIED, null,
            ResourceUtils.getString(Strings.fb_email_permission_denied), null
        ))
    }

    override fun onCancel() {
        val activity = activityRef.get()
        activity?.startLogin(LoginSource.FACEBOOK)
    }

    override fun onFailure(reason: FailureReason) {
        val activity = activityRef.get()
        activity?.startSocialLogin(LoginSource.FACEBOOK,
            FailureData(reason, null, errorMessage, null)
        )
    }

    /**
     * The exception travels inside FailureData together with the generic message, and the
     * description stays null.
     */
    override fun onError(e: java.lang.Exception?) {
        val activity = activityRef.get()
        if (activity != null) {
            activity.startSocialLogin(LoginSource.FACEBOOK,
                FailureData(FailureReason.FACEBOOK_EXCEPTION, e, errorMessage, null)
            )
        }
    }
}
