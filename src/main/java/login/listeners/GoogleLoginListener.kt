/*
 * Turns the outcome of a Google sign-in into a googleAuth call or a report to the login activity,
 * following the same pattern as the Facebook listener. On success, the id token is exchanged via
 * loginService.googleAuth. The response goes through LoginDetailsSelectorCallback, which also
 * receives the credentials, to a LoginSourceListener for GOOGLE. Errors, Play services problems,
 * cancel and start each map to one activity call, and both weak references are checked at the
 * point of use.
 */
package login.listeners

import android.app.Dialog
import app.login.auth.GoogleCredentials
import app.login.auth.GoogleLoginHelper
import app.login.auth.LoginDetailsSelectorCallback
import app.login.auth.LoginRepository
import app.network.util.NetworkUtils
import app.resources3.ResourceUtils
import auth.otp.FailureData
import com.zomato.loginkit.LoginActivity
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.FailureReason
import login.api.Strings
import java.lang.ref.WeakReference

internal class GoogleLoginListener(loginActivity: LoginActivity, loginRepository: LoginRepository?) :
    GoogleLoginHelper.GoogleLoginListener {
    private var activityRef: WeakReference<LoginActivity> = WeakReference(loginActivity)
    private var listenerRef: WeakReference<LoginRepository> = WeakReference(loginRepository)
    private var errorMessage = ResourceUtils.getString(Strings.something_went_wrong_generic)

    /**
     * When a dialog is given, the failure carries a null message because the dialog is shown
     * instead, and the dialog is shown only while the activity is still alive. Without a dialog,
     * the generic message is sent. In both cases startSocialLogin still runs if the activity
     * exists.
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
            FailureData(
                FailureReason.GOOGLE_API_AVAILABILITY_ERROR,
                null, error, null
            )
        )
    }

    override fun onError(reason: FailureReason, e: java.lang.Exception?) {
        val activity = activityRef.get()
        if (activity != null) {
            // The exception's own message becomes the description. For example, an exception with
            // message "timeout" produces the generic text plus "timeout"; a null exception
            // produces no description.
            activity.startSocialLogin(LoginSource.GOOGLE,
                FailureData(
                    reason, e, errorMessage,
                    if (e != null) e.message else null
                )
            )
        }
    }

    override fun onSuccess(googleCredentials: GoogleCredentials) {
        val loginRepository = listenerRef.get()
        if (loginRepository == null) {
            return
        }
        val listener = LoginSourceListener(LoginSource.GOOGLE, activityRef.get())
        listener.onStart()
        loginRepository.loginService.googleAuth(googleCredentials.idToken, NetworkUtils.getVersionMap())
            .enqueue(LoginDetailsSelectorCallback(loginRepository, listener, googleCredentials))
    }

    override fun onCancel() {
        val activity = activityRef.get()
        activity?.startLogin(LoginSource.GOOGLE)
    }

    /**
     * Starting a Google sign-in switches the activity into sign-up for GOOGLE.
     */
    override fun onStart() {
        val activity = activityRef.get()
        activity?.startSignUp(LoginSource.GOOGLE)
    }
}
