/*
 * Forwards the lifecycle of one login-details request (start, failure and result) for a single
 * fixed LoginSource to the weakly held activity. Once the activity is gone, every callback does
 * nothing.
 */
package login.listeners

import android.text.TextUtils
import app.login.auth.LoginRepository
import app.resources3.ResourceUtils
import auth.otp.FailureData
import com.zomato.loginkit.LoginActivity
import com.zomato.loginkit.LoginSource
import com.zomato.loginkit.model.FailureReason
import com.zomato.loginkit.model.LoginDetails
import login.api.Strings
import java.lang.ref.WeakReference

internal class LoginSourceListener(
    private val loginSource: LoginSource,
    loginActivity: LoginActivity?,
) : LoginRepository.LoginDetailsListener {

    private var errorMessage = ResourceUtils.getString(Strings.something_went_wrong_generic)
    private var activityRef: WeakReference<LoginActivity?> = WeakReference(loginActivity)

    override fun onStart() {
        // Only the sources with ordinals 1 to 4 report the start to the activity
        when (loginSource.ordinal) {
            // Matching is by position in the enum, so reordering LoginSource changes which sources
            // call startSignUp. Ordinal 0 and ordinals above 4 skip it.
            1, 2, 3, 4 -> {
                val activity = activityRef.get()
                activity?.startSignUp(loginSource)
            }
        }
    }

    override fun onError(message: String?, description: String?) {
        val activity = activityRef.get()
        // The failure reason is always NETWORK_CALL_FAILURE. A null or empty message is replaced
        // by the generic error, while the description passes through unchanged.
        activity?.startSocialLogin(
            loginSource, FailureData(
                FailureReason.NETWORK_CALL_FAILURE, null,
                if (TextUtils.isEmpty(message)) errorMessage else message, description
            )
        )
    }

    override fun onLoginDetails(loginDetails: LoginDetails) {
        val activity = activityRef.get()
        activity?.loginWithDetails(loginSource, loginDetails)
    }
}
