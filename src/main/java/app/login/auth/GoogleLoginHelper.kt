/*
 * Launches Google sign-in for an Activity and reports through GoogleLoginListener. The companion's
 * init must run once before any helper is built, because the constructor throws without it and the
 * sign-in options read the stored requestIdToken value. signOut checks Play Services, signs out
 * any last signed-in account and then starts a fresh sign-in. startSignIn fires the sign-in intent
 * with request code 36865, so the Activity itself receives the result.
 */
package app.login.auth

import android.app.Activity
import android.app.Dialog
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.zomato.loginkit.model.FailureReason
import java.lang.ref.WeakReference

class GoogleLoginHelper constructor(
    activity: Activity,
    val listener: GoogleLoginListener?
) {

    interface GoogleLoginListener {
        fun onStart()
        fun onPlayServicesDialog(dialog: Dialog?)
        fun onError(reason: FailureReason, e: Exception?)
        fun onSuccess(credentials: GoogleCredentials)
        fun onCancel()
    }

    companion object GoogleHelperCompanion {

        fun GoogleLoginHelper.signInAfterSignOut() {
            startSignIn()
        }

        /**
         * Process-wide flag: init ignores later calls, so the first requestIdToken value stays in
         * use.
         */
        var initialized = false

        private lateinit var requestIdToken: String

        fun init(activity: Activity, requestIdToken: String) {
            if (!initialized) {
                this.requestIdToken = requestIdToken
                initialized = true
            }
        }

    }

    /**
     * Must stay above signInOptions, since initializers run in declaration order and reading the
     * uninitialized lateinit value would throw a less helpful error.
     */
    init {
        if (!initialized) {
            throw RuntimeException("GoogleLoginHelper has not been initialized, make sure to call GoogleLoginHelper.init() first.")
        }
    }

    private val signInOptions: GoogleSignInOptions =
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(requestIdToken)
            .requestEmail()
            .requestProfile()
            .build()

    private val activityRef: WeakReference<Activity> = WeakReference(activity)

    private val apiAvailability = GoogleApiAvailability.getInstance()
    private val signInClient = GoogleSignIn.getClient(activity.applicationContext, signInOptions)


    /**
     * Every successful path ends in a new sign-in; a missing Play Services stops the flow with a
     * dialog, or with null when the user cannot resolve the problem.
     */
    fun signOut() {
        with(activityRef.get()) {
            if (this != null) {
                val availability = apiAvailability.isGooglePlayServicesAvailable(this)
                if (availability != ConnectionResult.SUCCESS) {
                    // The dialog's request code is 0, distinct from the sign-in request code
                    // 36865.
                    if (apiAvailability.isUserResolvableError(availability)) listener?.onPlayServicesDialog(
                        apiAvailability.getErrorDialog(
                            this,
                            availability,
                            0
                        )
                    ) else listener?.onPlayServicesDialog(null)
                } else {
                    val lastAccount = GoogleSignIn.getLastSignedInAccount(this)
                    if (lastAccount != null) {
                        // Sign-in starts only after sign-out completes; a failed sign-out reports
                        // FAILURE_LOGOUT_LAST_ACCOUNT and does not sign in.
                        signInClient.signOut().addOnCompleteListener { task ->
                            if (!task.isSuccessful) {
                                listener?.onError(
                                    FailureReason.FAILURE_LOGOUT_LAST_ACCOUNT, task.exception
                                )
                            } else {
                                signInAfterSignOut()
                            }
                        }
                    } else startSignIn()
                }
            }
        }
    }

    /**
     * Does nothing, and sends no onStart, when the Activity has been collected.
     */
    fun startSignIn() {
        activityRef.get()?.let {
            listener?.onStart()
            val signInIntent = signInClient.signInIntent
            // request code of the Google sign-in result
            it.startActivityForResult(signInIntent, 36865)
        }
    }


}
